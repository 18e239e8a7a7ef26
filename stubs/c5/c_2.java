// Stand-in for media3 (a plain player that decodes and plays nothing): CueGroup; c is the empty one.
package c5;

import java.util.List;

public final class c_2 {
    public static final c_2 c = new c_2(List.of());

    public final List a;

    public c_2(List cues) {
        a = cues;
    }
}
