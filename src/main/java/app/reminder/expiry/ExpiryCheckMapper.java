/*
 * Maps a user profile to a Single of Boolean. Users without coaching premium for the current app
 * flavor get false at once; for the others, the result is true only when the previous day's report
 * is missing.
 */
package app.reminder.expiry;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.gender.UserProfile;

public final class ExpiryCheckMapper implements Function {
    public final RecentReportStatusesLoader owner;

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        RecentReportStatusesLoader recentReportStatusesLoader = this.owner;
        UserProfile userProfile = (UserProfile) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentReportStatusesLoader, "this$0");
        // The repository is queried only on the premium path, so non-premium users trigger no
        // status load.
        return !userProfile.hasCoachingPremiumForFlavor(recentReportStatusesLoader.getAppFlavorProvider().get()) ? Single.just(Boolean.FALSE) : recentReportStatusesLoader.getRecentReportStatusesRepository().loadRecentReportStatuses().map(DisabledFilter.instance);
    }

    public ExpiryCheckMapper(RecentReportStatusesLoader owner) {
        this.owner = owner;
    }
}
