/*
 * Maps a user profile to a Single of Boolean. Users without coaching premium for the current app
 * flavor get false at once; for the others, the result is true while the current week is not fully
 * reported.
 */
package app.reminder.expiry;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.gender.UserProfile;

public final class ExpiryRefreshMapper implements Function {
    public final RecentReportStatusesProvider owner;

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        RecentReportStatusesProvider recentReportStatusesProvider = this.owner;
        UserProfile userProfile = (UserProfile) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentReportStatusesProvider, "this$0");
        // The repository is queried only on the premium path, so non-premium users trigger no
        // status load.
        return !userProfile.hasCoachingPremiumForFlavor(recentReportStatusesProvider.getAppFlavorProvider().get()) ? Single.just(Boolean.FALSE) : recentReportStatusesProvider.getRecentReportStatusesRepository().loadRecentReportStatuses().map(EnabledInverter.instance);
    }

    public ExpiryRefreshMapper(RecentReportStatusesProvider owner) {
        this.owner = owner;
    }
}
