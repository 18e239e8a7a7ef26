// Stand-in for kotlinx-coroutines' MutableStateFlow factory, its state flow and read-only view; hands on to kotlinx-coroutines.
@file:JvmName("m0_2")
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package za

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class x0(value: Any?) : MutableStateFlow<Any?> by MutableStateFlow(value)

class h0_2(flow: x0) : StateFlow<Any?> by flow

fun c(value: Any?) = x0(value)
