/*
 * Turns one banner into a Single of a Pair that holds the banner and whether all of its conditions
 * hold. apply gathers one Boolean check for each condition the banner sets, permissions and
 * okawari, runs them one after another and reduces them with TrueFilterPredicate. The result is
 * true only if every check emits true.
 */
package app.domain.banner;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableAllSingle;

import java.util.ArrayList;
import java.util.List;

import app.banner.condition.BannerCondition;
import app.banner.model.AbstractBanner;
import app.permission.model.Permission;

import kotlin.jvm.internal.Intrinsics;

public final class BannerConditionMapper implements Function {
    public final RemoteConfigBannerProvider dependencies;

    public BannerConditionMapper(RemoteConfigBannerProvider dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object obj) {
        RemoteConfigBannerProvider dependencies = this.dependencies;
        AbstractBanner banner = (AbstractBanner) obj;
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        BannerCondition condition = banner.getCondition();

        // Only non-null conditions get a check, so a banner with neither permissions nor okawari
        // leaves this list empty.
        ArrayList<Single> candidates = new ArrayList<Single>();
        List<Permission> permissions = condition.permissions;

        if (permissions != null) {
            candidates.add(dependencies.checkFirebaseConfigBannerPermissionConditionService.check(permissions));
        }

        Boolean okawari = condition.okawari;
        if (okawari != null) {
            boolean dialogMode = okawari.booleanValue();
            candidates.add(dependencies.checkRemoteConfigBannerOkawariConditionService.check(Boolean.valueOf(dialogMode)));
        }

        // concat subscribes to each check only after the previous one succeeds, so the permission
        // check runs before the okawari check.
        Flowable concatenated = Single.concat((Iterable) candidates);
        TrueFilterPredicate predicate = TrueFilterPredicate.instance;

        // all emits false at the first check that yields false and stops there; over an empty
        // source it emits true, so a banner with no conditions passes.
        Single integrated = new FlowableAllSingle<>(concatenated, predicate);
        Intrinsics.checkNotNullExpressionValue(integrated, "mutableListOf<Single<Boolean>>()\n            .apply {\n                condition.permissions?.let {\n                    add(checkFirebaseConfigBannerPermissionConditionService.check(it))\n                }\n                condition.okawari?.let {\n                    add(checkRemoteConfigBannerOkawariConditionService.check(it))\n                }\n            }\n            .let {\n                Single.concat(it).all { it }\n            }");

        // The banner is paired with its verdict so that later steps can filter on the second value
        // and then unwrap the first.
        return integrated.map((Function<Boolean, kotlin.Pair>) ((Boolean it) -> new kotlin.Pair<>(banner, it)));
    }
}
