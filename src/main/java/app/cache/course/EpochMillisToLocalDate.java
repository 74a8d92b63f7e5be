package app.cache.course;

import app.training.json.UserTextBookReportsTodayGetResponseJson;
import app.time.zone.TimeZones;
import io.reactivex.rxjava3.functions.Function;
import java.time.Instant;

/**
 * Converts a report response into a calendar date. It takes the item's current date as epoch
 * milliseconds and reads it as an Instant in the TimeZones TOKYO zone, so the result is the local
 * date in that zone rather than in UTC.
 */
public final class EpochMillisToLocalDate implements Function {
    public static final EpochMillisToLocalDate INSTANCE = new EpochMillisToLocalDate();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        long mills = ((UserTextBookReportsTodayGetResponseJson) obj).getItem().getCurrentDate();
        Instant ofEpochMilli = Instant.ofEpochMilli(mills);
        TimeZones timeZones = TimeZones.INSTANCE;
        return ofEpochMilli.atZone(timeZones.getTOKYO()).toLocalDate();
    }
}
