/*
 * first suspends until an emitted list is non-empty. If the coroutine is cancelled before then,
 * loadingState stays true, and a value that is not a List throws.
 */
package tasks

import app.viewmodel.BrowseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Holds the browse view model's loadingState true until its stateFlow holds a non-empty list.
 */
class ViewModelJob(val viewModel: BrowseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        viewModel.stateFlow.first { (it as List<*>).isNotEmpty() }
        viewModel.loadingState.value = false
    }
}
