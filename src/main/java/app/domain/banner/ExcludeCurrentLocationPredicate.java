package app.domain.banner;

import b1.a.i.d.k;

import app.gender.UserProfile;
import app.model.exam.AppFlavor;

import d1.n.c.Intrinsics;

public final class ExcludeCurrentLocationPredicate implements k {
    public final RemoteConfigBannerProvider conditionSource;

    public ExcludeCurrentLocationPredicate(RemoteConfigBannerProvider conditionSource) {
        this.conditionSource = conditionSource;
    }

    @Override
    public final boolean a(Object o) {
        RemoteConfigBannerProvider ruleSet = this.conditionSource;
        UserProfile it = (UserProfile)o;
        Intrinsics.e(ruleSet, "this$0");

        // The flavor is read on every call. Only profiles lacking organization permission for that
        // flavor pass, so profiles holding it are excluded.
        AppFlavor appFlavorUsing = (AppFlavor)ruleSet.appFlavorProvider.get();
        return !it.hasOrganizationPermissionForFlavor(appFlavorUsing);
    }
}
