/*
 * Records a coaching contract's end date as an analytics user property. The contract's end
 * LocalDate is turned into the instant of the start of that day in the system time zone. That
 * instant is then stored as a java.util.Date under a fixed key through the owner's tracker.
 */
package app.di.push;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.analytics2.AnalyticsTracker;
import kotlin.collections.MapsKt;
import t.a.a.a.d2.coaching.model.CoachingContractInfo;
import app.time.zone.TimeZones;

import java.util.Date;

import java.time.LocalDate;

public final class ContinuityDateConsumer implements Consumer {
    public final PushDependencies owner;

    public ContinuityDateConsumer(PushDependencies pushDependencies) {
        this.owner = pushDependencies;
    }

    @Override
    public final void accept(Object obj) {
        PushDependencies pushDependencies = this.owner;
        CoachingContractInfo coachingContractInfo = (CoachingContractInfo) obj;
        Intrinsics.checkNotNullParameter(pushDependencies, "this$0");
        AnalyticsTracker analyticsTracker = pushDependencies.getTracker();
        LocalDate endDate = coachingContractInfo.getEndDatetime();
        Intrinsics.checkNotNullParameter(endDate, "localDate");
        TimeZones timeZones = TimeZones.INSTANCE;
        // For example, with the device zone at UTC+9 the end date becomes 15:00 UTC on the
        // previous day, so the stored instant depends on the device zone.
        long toEpochMilli = endDate.atStartOfDay(TimeZones.getSystemZone()).toInstant().toEpochMilli();
        Date date = new Date(toEpochMilli);
        analyticsTracker.setUserProperties(MapsKt.mapOf(new Pair<>("コーチプラン終了日", date)));
    }
}
