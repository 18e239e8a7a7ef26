// Stand-in for media3 (a plain player that decodes and plays nothing): the registered modules text, read under the class lock.
package a5;

public final class i0_2 {
    /**
     * Fixed here; media3 appends each newly registered module's name.
     */
    public static String b = "media3.common";
}
