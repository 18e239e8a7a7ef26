// Stand-in for androidx.lifecycle's viewModelScope extension property.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val r0_2.viewModelScope: CoroutineScope
    get() = m0_2.g(this)
