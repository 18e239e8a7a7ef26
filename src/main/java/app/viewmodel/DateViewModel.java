package app.viewmodel;

import androidx.lifecycle.r0_2;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import za.m0_2;
import za.x0;

public final class DateViewModel extends r0_2 {
    public boolean dirty;
    public final x0 enabledState;
    public final x0 errorState;
    public final x0 startTimeState;
    public final x0 endTimeState;
    
    /**
     * Null, blank strings and unparsable text all yield LocalDateTime.MIN, so callers cannot tell
     * them apart.
     */
    static public final LocalDateTime parseDateTime(final DateViewModel dateViewModel, String s) {
        if (s == null || StringsKt.isBlank(s)) {
            return LocalDateTime.MIN;
        }
        try {
            // The offset is dropped, not applied: the local date-time is kept as written.
            final LocalDateTime time = OffsetDateTime.parse(s).toLocalDateTime();
            return time;
        }
        catch (DateTimeParseException ex) {
            return LocalDateTime.MIN;
        }
    }
    
    public DateViewModel() {
        this.startTimeState = m0_2.c(CollectionsKt.emptyList());
        this.endTimeState = m0_2.c(CollectionsKt.emptyList());
        this.enabledState = m0_2.c(false);
        this.errorState = m0_2.c(null);
        m0_2.c(null);
    }
}
