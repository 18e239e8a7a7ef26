// Stand-in for androidx.lifecycle's ViewModel: clearing cancels its scope, then calls d().
package androidx.lifecycle;

public abstract class r0_2 {
    z4.a_2 scope;

    /** onCleared. */
    protected void d() {
    }

    public final void clear() {
        if (scope != null) {
            scope.close();
        }
        d();
    }
}
