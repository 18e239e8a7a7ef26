// Stand-in for RecyclerView's OrientationHelper: its layout manager hands it in (a the last total
// space, g end after padding, k start after padding, l total space, b/c/e a child's end, size, start).
package q4;

import android.view.View;

public abstract class f_2 {
    public int a = Integer.MIN_VALUE;

    public abstract int g();

    public abstract int k();

    public abstract int l();

    public abstract int b(View view);

    public abstract int c(View view);

    public abstract int e(View view);
}
