// Stand-in for media3 (a plain player that decodes and plays nothing): PlaybackException (i the error code).
package a5;

public class q0_2 extends Exception {
    public final int i;

    public q0_2(int code) {
        // The message is made from the code; media3 takes the message, cause and code from
        // callers.
        super("error code " + code);
        i = code;
    }
}
