/*
 * Maps a UserProfile to whether it has coaching premium for the flavor supplied by the owner's
 * appFlavorProvider. The flavor is fetched again on every call.
 */
package app.di.user;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.gender.UserProfile;

public final class ValidateTokenMapper implements Function {
    public final AppUserDependencies owner;

    public ValidateTokenMapper(AppUserDependencies appUserDependencies) {
        this.owner = appUserDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        AppUserDependencies appUserDependencies = this.owner;
        UserProfile userProfile = (UserProfile) obj;
        Intrinsics.checkNotNullParameter(appUserDependencies, "this$0");
        return userProfile.hasCoachingPremiumForFlavor(appUserDependencies.getAppFlavorProvider().get());
    }
}
