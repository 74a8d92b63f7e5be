/*
 * Turns a UserProfile into a BottomNavigationStatus whose last argument is the profile's
 * eligibility for the owner's current flavor. Every other argument is fixed at zero or false, so
 * the status carries only that flag.
 */
package app.home.startup;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(homeStartupDependencies, "this$0");
        return new BottomNavigationStatus(0, false, false, false, 0, userProfile.isEligible(homeStartupDependencies.appFlavorProvider.get()));
    }
}
