// Stand-in for media3 (a plain player that decodes and plays nothing): DefaultTrackSelector (f gets, j sets its parameters).
package u5;

import android.content.Context;

public final class r_2 {
    private k parameters = k.a;

    public r_2(Context context) {
    }

    public k f() {
        return parameters;
    }

    public void j(k parameters) {
        // The parameters are only stored here; media3 also reselects tracks when they change.
        this.parameters = parameters;
    }
}
