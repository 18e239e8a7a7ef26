// Stand-in for androidx.lifecycle's viewModelScope: one scope per view model, made on first use.
package androidx.lifecycle;

public final class m0_2 {
    public static synchronized z4.a_2 g(r0_2 viewModel) {
        if (viewModel.scope == null) {
            viewModel.scope = new z4.a_2();
        }
        return viewModel.scope;
    }
}
