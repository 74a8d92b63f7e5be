/*
 * Decides from a user profile whether something should be shown. The mapper yields true only when
 * the profile has neither a premium permission nor an organization plan for the app's current
 * flavor.
 */
package app.audiocollection.filter;

import app.gender.UserProfile;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ShouldShowFilter implements Function {
    public final UserFlavorDependencies owner;

    @Override
    public final Object apply(Object object) {
        UserFlavorDependencies userFlavorDependencies = this.owner;
        UserProfile userProfile = (UserProfile)object;
        Intrinsics.checkNotNullParameter(userFlavorDependencies, "this$0");
        // The flavor provider is queried separately for each check, and short-circuiting means the
        // organization check runs only when the premium check is false.
        return (Object)(!userProfile.hasPremiumPermissionForFlavor(userFlavorDependencies.getAppFlavorProvider().get()) && !userProfile.hasOrganizationPlanForFlavor(userFlavorDependencies.getAppFlavorProvider().get()));
    }

    public ShouldShowFilter(UserFlavorDependencies userFlavorDependencies) {
        this.owner = userFlavorDependencies;
    }
}
