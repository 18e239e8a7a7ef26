/*
 * Keeps a list, starting empty, in a mutable state flow that outsiders read through the read-only
 * stateFlowHolder view, plus a loading flag starting false, and starts a ViewModelJob coroutine on
 * this instance as soon as it is built.
 */
package app.viewmodel;

import androidx.lifecycle.r0_2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import tasks.ViewModelJob;

public final class BrowseViewModel extends r0_2 {
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow loadingState;
    public final StateFlow stateFlowHolder;
    
    public BrowseViewModel() {
        this.stateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.stateFlowHolder = FlowKt.asStateFlow(this.stateFlow);
        this.loadingState = StateFlowKt.MutableStateFlow(false);
        // Launched last so the job, which receives this instance, sees every flow already
        // assigned; it runs in the scope returned by m0_2.g.
        BuildersKt.launch(androidx.lifecycle.m0_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelJob(this));
    }
}
