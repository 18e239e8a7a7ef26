// Stand-in for androidx.activity's OnBackPressedCallback as the player registers it: kind 2
// finishes the activity it holds.
package c;

import android.app.Activity;

public final class t_2 {
    public final int kind;
    public final Object owner;

    public t_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void a() {
        ((Activity) owner).finish();
    }
}
