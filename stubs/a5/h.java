// Stand-in for media3 (a plain player that decodes and plays nothing): AudioAttributes for a usage.
package a5;

public final class h {
    public final int usage;

    /**
     * Only usage is kept; media3's version also holds content type and flags.
     */
    public h(int usage) {
        this.usage = usage;
    }
}
