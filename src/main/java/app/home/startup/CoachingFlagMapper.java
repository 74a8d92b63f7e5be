package app.home.startup;

import b1.a.i.d.Function;
import d1.n.c.Intrinsics;
import app.gender.UserProfile;
import app.nav.status.BottomNavigationStatus;

public final class CoachingFlagMapper implements Function {
    public final HomeStartupDependencies owner;

    public CoachingFlagMapper(HomeStartupDependencies homeStartupDependencies) {
        this.owner = homeStartupDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        HomeStartupDependencies homeStartupDependencies = this.owner;
        UserProfile userProfile = (UserProfile) obj;
        Intrinsics.e(homeStartupDependencies, "this$0");
        // Only the last argument varies: eligibility for the flavor read from appFlavorProvider at
        // each call. The fifth argument stays zero.
        return new BottomNavigationStatus(0, false, false, false, 0, userProfile.isEligible(homeStartupDependencies.appFlavorProvider.get()));
    }
}
