/*
 * Rx Function that maps a CachePolicy to the Single that delivers the user profile. It picks one
 * of three strategies by the policy's switch index: reuse a pending request or create one, cache
 * first and then request, or cache only. Pending requests live in the owner's request cache under
 * the single key Unit.INSTANCE, which is the entry ClearCacheAction removes.
 */
package app.user.profile.cache;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.subjects.SingleSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.cache.CachePolicy;
import app.cache.RequestCache;
import app.gender.UserProfile;

import kotlin.NoWhenBranchMatchedException;

public final class ProfileSourceSelector implements Function {
    public final UserProfileRepositoryImpl owner;

    @Override
    public final Object apply(Object o) {
        UserProfileRepositoryImpl owner = this.owner;
        CachePolicy it = (CachePolicy) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null policy yields -1, and any index other than 1, 2 or 3 ends in
        // NoWhenBranchMatchedException.
        int index = it == null ? -1 : UserProfileRepositoryImpl.CachePolicySwitchMap.$SwitchMap$t$a$a$a$u1$f$d$b[it.ordinal()];
        Single selectResult;
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                // Cache only: fails when no profile is cached
                ProfileCacheCallable isStarted = new ProfileCacheCallable(owner);
                // The callable runs on each subscription, so the cache is read at subscribe time,
                // not now.
                selectResult = new SingleFromCallable<>(isStarted);
            } else {
                // Cached profile first, then a running request, then a new request
                UserProfile userProfile = owner.userProfileCache.get();
                // This branch reads userProfileCache.get(), not the getCachedCoachingInfo() used
                // by the cache-only branch.
                selectResult = userProfile == null ? null : new SingleJust<>(userProfile);
                if (selectResult == null) {
                    RequestCache cache = owner.goingRequestCache;
                    Unit key = Unit.INSTANCE;
                    selectResult = (SingleSubject) cache.requests.get(key);
                    if (selectResult == null) {
                        selectResult = owner.createApiRequest2();
                    }
                }
            }
        } else {
            // Reuse a running request or start a new one
            RequestCache cache = owner.goingRequestCache;
            Unit key = Unit.INSTANCE;
            // Because only one key exists, callers in these branches subscribe to the same pending
            // subject instead of issuing another request; createApiRequest2 is used only when no
            // entry is stored.
            selectResult = (SingleSubject) cache.requests.get(key);
            if (selectResult == null) {
                selectResult = owner.createApiRequest2();
            }
        }
        return selectResult;
    }

    public ProfileSourceSelector(UserProfileRepositoryImpl owner) {
        this.owner = owner;
    }
}
