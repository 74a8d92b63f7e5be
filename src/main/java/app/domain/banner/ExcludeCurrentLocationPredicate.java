/*
 * Accepts a UserProfile only when it lacks organization permission for the flavor that the
 * provider's appFlavorProvider reports at the time of the test.
 */
package app.domain.banner;

import io.reactivex.rxjava3.functions.Predicate;

import app.gender.UserProfile;
import app.model.exam.AppFlavor;

import kotlin.jvm.internal.Intrinsics;

public final class ExcludeCurrentLocationPredicate implements Predicate {
    public final RemoteConfigBannerProvider conditionSource;

    public ExcludeCurrentLocationPredicate(RemoteConfigBannerProvider conditionSource) {
        this.conditionSource = conditionSource;
    }

    @Override
    public final boolean test(Object o) {
        RemoteConfigBannerProvider ruleSet = this.conditionSource;
        UserProfile it = (UserProfile)o;
        Intrinsics.checkNotNullParameter(ruleSet, "this$0");

        // The flavor is read on every test, so a change of flavor affects later emissions.
        AppFlavor appFlavorUsing = ruleSet.appFlavorProvider.get();
        return !it.hasOrganizationPermissionForFlavor(appFlavorUsing);
    }
}
