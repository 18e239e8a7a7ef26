/*
 * Immutable pair of an update flag and optional update info, with value equality, matching hashing
 * and a readable toString.
 */
package app.viewmodel;

import com.example.jellyclient2025.api.UpdateInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI state for update availability.
 */
public final class UpdateUiState {
    public final boolean hasUpdate;
    public final UpdateInfo info;
    
    /**
     * The flags argument is ignored; every instance built this way is (false, null).
     */
    public UpdateUiState(int flags) {
        this(false, null);
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateUiState)) {
            return false;
        }
        final UpdateUiState updateUiState = (UpdateUiState)o;
        // Info is compared with Intrinsics.areEqual, so two null infos count as equal.
        return this.hasUpdate == updateUiState.hasUpdate && Intrinsics.areEqual(this.info, updateUiState.info);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the flag hash plus the info hash, or 0 for null info; true with
        // null info gives 1231 * 31 = 38161.
        final int n = Boolean.hashCode(this.hasUpdate) * 31;
        final UpdateInfo info = this.info;
        int hashCode;
        if (info == null) {
            hashCode = 0;
        }
        else {
            hashCode = info.hashCode();
        }
        return n + hashCode;
    }
    
    @Override
    public final String toString() {
        return "UpdateUiState(hasUpdate=" + this.hasUpdate + ", info=" + this.info + ")";
    }
    
    public UpdateUiState(final boolean hasUpdate, final UpdateInfo info) {
        this.hasUpdate = hasUpdate;
        this.info = info;
    }
}
