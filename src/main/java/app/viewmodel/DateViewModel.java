/*
 * Holds date-range UI state in four flows (start and end lists starting empty, an enabled flag
 * starting false, an error slot starting null) and offers a static parser that turns offset
 * date-time text into a LocalDateTime.
 */
package app.viewmodel;

import androidx.lifecycle.r0_2;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DateViewModel extends r0_2 {
    public boolean dirty;
    public final MutableStateFlow enabledState;
    public final MutableStateFlow errorState;
    public final MutableStateFlow startTimeState;
    public final MutableStateFlow endTimeState;
    
    /**
     * Null, blank strings and unparsable text all yield LocalDateTime.MIN, so callers cannot tell
     * them apart.
     */
    static public final LocalDateTime parseDateTime(final DateViewModel dateViewModel, String s) {
        if (s == null || StringsKt.isBlank(s)) {
            return LocalDateTime.MIN;
        }
        try {
            // Only text with an offset parses here; the offset is dropped rather than applied, so
            // the result keeps the clock time written in the text, and text without an offset ends
            // in the catch below.
            return OffsetDateTime.parse(s).toLocalDateTime();
        }
        catch (DateTimeParseException ex) {
            return LocalDateTime.MIN;
        }
    }
    
    public DateViewModel() {
        this.startTimeState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.endTimeState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.enabledState = StateFlowKt.MutableStateFlow(false);
        this.errorState = StateFlowKt.MutableStateFlow(null);
    }
}
