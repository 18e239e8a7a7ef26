// Stand-in for media3 (a plain player that decodes and plays nothing): ConditionVariable; b waits up to a timeout and says whether it was opened.
package d5;

public final class f_2 {
    private boolean opened;

    /**
     * The clock is ignored; media3 times the wait with it, while this stub uses the wall clock.
     */
    public f_2(g0_2 clock) {
    }

    public synchronized void open() {
        opened = true;
        notifyAll();
    }

    public synchronized boolean b(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            for (long left = timeoutMs; !opened && left > 0; left = end - System.currentTimeMillis()) {
                wait(left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return opened;
    }
}
