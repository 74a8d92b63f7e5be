package app.reminder.expiry;

import b1.a.i.b.s;
import b1.a.i.d.j;

import app.gender.UserProfile;

/**
 * Without coaching premium for the current app flavor this emits false and never fetches statuses.
 * Otherwise the fetched statuses go through EnabledInverter.
 */
public final class ExpiryRefreshMapper implements j {
    public final RecentReportStatusesProvider owner;

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        RecentReportStatusesProvider recentReportStatusesProvider = this.owner;
        UserProfile userProfile = (UserProfile) obj;
        d1.n.c.j.e(recentReportStatusesProvider, "this$0");
        return !userProfile.hasCoachingPremiumForFlavor(recentReportStatusesProvider.appFlavorProvider.get()) ? s.u(Boolean.FALSE) : recentReportStatusesProvider.recentReportStatusesRepository.fetchStatuses().v(EnabledInverter.instance);
    }

    public ExpiryRefreshMapper(RecentReportStatusesProvider owner) {
        this.owner = owner;
    }
}
