package app.domain.banner;

import b1.a.i.b.Single;
import b1.a.i.b.f;
import b1.a.i.d.j;
import b1.a.i.e.e.b.c;

import java.util.ArrayList;
import java.util.List;

import app.banner.condition.BannerCondition;
import app.banner.model.AbstractBanner;
import app.permission.model.Permission;

import d1.n.c.Intrinsics;

/**
 * Turns a banner into its condition checks and pairs the banner with the combined boolean, so the
 * banner is still at hand after the check.
 */
public final class BannerConditionMapper implements j {
    public final RemoteConfigBannerProvider dependencies;

    public BannerConditionMapper(RemoteConfigBannerProvider dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object obj) {
        RemoteConfigBannerProvider dependencies = this.dependencies;
        AbstractBanner banner = (AbstractBanner) obj;
        Intrinsics.e(dependencies, "this$0");
        BannerCondition condition = banner.getCondition();

        ArrayList<Single> candidates = new ArrayList<Single>();
        List<Permission> permissions = condition.permissions;

        // Only conditions that are set add a check, and the permission check always comes before
        // the okawari check.
        if (permissions != null) {
            candidates.add(dependencies.checkFirebaseConfigBannerPermissionConditionService.check(permissions));
        }

        Boolean okawari = condition.okawari;
        // A null okawari adds no check at all.
        if (okawari != null) {
            boolean dialogMode = okawari.booleanValue();
            candidates.add(dependencies.checkRemoteConfigBannerOkawariConditionService.check(Boolean.valueOf(dialogMode)));
        }

        // With neither permissions nor okawari set, the list passed here is empty.
        f concatenated = Single.g(candidates);
        TrueFilterPredicate predicate = TrueFilterPredicate.instance;

        Single integrated = new c<>(concatenated, predicate);
        Intrinsics.d(integrated, "mutableListOf<Single<Boolean>>()\n            .apply {\n                condition.permissions?.let {\n                    add(checkFirebaseConfigBannerPermissionConditionService.check(it))\n                }\n                condition.okawari?.let {\n                    add(checkRemoteConfigBannerOkawariConditionService.check(it))\n                }\n            }\n            .let {\n                Single.concat(it).all { it }\n            }");

        // The banner is the first constructor argument and the check result the second.
        return integrated.v((j<Boolean, d1.c>) ((Boolean it) -> new d1.c<>(banner, it)));
    }
}
