package app.cache.course;

import app.training.json.TodayReportsGetResponse;
import app.english.study.mobile.shared.infra.time.zone.ZoneIdConstants;
import io.reactivex.rxjava3.functions.Function;
import java.time.Instant;

public final class EpochMillisToLocalDate implements Function {
    public static final EpochMillisToLocalDate INSTANCE = new EpochMillisToLocalDate();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        long mills = ((TodayReportsGetResponse) obj).getItem().getMillis();
        Instant ofEpochMilli = Instant.ofEpochMilli(mills);
        ZoneIdConstants zoneIdConstants = ZoneIdConstants.INSTANCE;
        // The date is taken in JST, not the device zone. For example, an instant at 15:30 UTC
        // falls on the next calendar day.
        return ofEpochMilli.atZone(ZoneIdConstants.JST).toLocalDate();
    }
}
