/*
 * Rx Action that drops the pending request stored under the single Unit key of the owner's request
 * cache, so the next lookup of that key finds nothing and a new request is made.
 */
package app.user.profile.cache;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.cache.RequestCache;

public final class ClearCacheAction implements Action {
    public final UserProfileRepositoryImpl owner;

    @Override
    public final void run() {
        UserProfileRepositoryImpl owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RequestCache cache = owner.goingRequestCache;
        Unit key = Unit.INSTANCE;
        cache.requests.remove(key);
    }

    public ClearCacheAction(UserProfileRepositoryImpl owner) {
        this.owner = owner;
    }
}
