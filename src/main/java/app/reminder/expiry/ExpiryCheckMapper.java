package app.reminder.expiry;

import b1.a.i.b.s;
import b1.a.i.d.j;

import app.gender.UserProfile;

/**
 * Without coaching premium for the current app flavor this emits false and never fetches statuses.
 * Otherwise the fetched statuses go through DisabledFilter.
 */
public final class ExpiryCheckMapper implements j {
    public final RecentReportStatusesLoader owner;

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        RecentReportStatusesLoader recentReportStatusesLoader = this.owner;
        UserProfile userProfile = (UserProfile) obj;
        d1.n.c.j.e(recentReportStatusesLoader, "this$0");
        return !userProfile.hasCoachingPremiumForFlavor(recentReportStatusesLoader.appFlavorProvider.get()) ? s.u(Boolean.FALSE) : recentReportStatusesLoader.recentReportStatusesRepository.fetchStatuses().v(DisabledFilter.instance);
    }

    public ExpiryCheckMapper(RecentReportStatusesLoader owner) {
        this.owner = owner;
    }
}
