/*
 * Builds a BottomNavigationStatus from a UserProfile, setting only the last argument to the
 * profile's eligibility for the flavor the owner's appFlavorProvider returns now. All other
 * arguments are zero or false.
 */
package app.home.startup;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.gender.UserProfile;
import app.nav.status.BottomNavigationStatus;

public final class ProfileFlagMapper implements Function {
    public final HomeStartupDependencies owner;

    public ProfileFlagMapper(HomeStartupDependencies homeStartupDependencies) {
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
