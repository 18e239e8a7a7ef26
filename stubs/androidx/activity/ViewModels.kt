// Stand-in for androidx.activity's viewModels() delegate: the activity keeps the view model.
package androidx.activity

import androidx.lifecycle.r0_2
import c.j_2

/**
 * Takes no factory or extras producers, which androidx's viewModels() accepts.
 */
inline fun <reified VM : r0_2> j_2.viewModels(): Lazy<VM> = lazy { viewModel(VM::class.java) }
