package app.viewmodel;

import androidx.lifecycle.r0_2;

import kotlin.collections.CollectionsKt;

import tasks.ViewModelJob;

import za.h0_2;
import za.m0_2;
import za.x0;

public final class BrowseViewModel extends r0_2 {
    public final x0 stateFlow;
    public final x0 loadingState;
    public final h0_2 stateFlowHolder;
    
    public BrowseViewModel() {
        this.stateFlow = m0_2.c(CollectionsKt.emptyList());
        this.stateFlowHolder = new h0_2(this.stateFlow);
        this.loadingState = m0_2.c(false);
        // Launched last so every field is assigned before ViewModelJob can run.
        wa.z_2.t(androidx.lifecycle.m0_2.g(this), null, null, new ViewModelJob(this, null, 13), 3);
    }
}
