package app.cache.course;

import app.training.json.TodayReportsGetResponse;
import app.english.study.mobile.shared.infra.time.zone.ZoneIdConstants;
import b1.a.i.d.Function;
import j$.time.Instant;

public final class EpochMillisToLocalDate implements Function {
    public static final EpochMillisToLocalDate INSTANCE = new EpochMillisToLocalDate();

    @Override // b1.a.i.d.Function
    public final Object apply(Object obj) {
        long mills = ((TodayReportsGetResponse) obj).getItem().getMillis();
        Instant ofEpochMilli = Instant.ofEpochMilli(mills);
        ZoneIdConstants zoneIdConstants = ZoneIdConstants.INSTANCE;
        // The date is taken in JST, not the device zone. For example, an instant at 15:30 UTC
        // falls on the next calendar day.
        return z0.c.c.a.a.R(ofEpochMilli, ZoneIdConstants.JST, "ofEpochMilli(mills).atZone(ZoneIdConstants.JST).toLocalDate()");
    }
}
