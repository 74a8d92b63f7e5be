/*
 * Rx Action that sets the static CoachingInfoCache.enabled flag back to true; ProfileSaveConsumer
 * clears the same flag when it stores a profile.
 */
package app.user.profile.cache;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.user.cache.CoachingInfoCache;

public final class EnableCacheAction implements Action {
    public final UserProfileRepositoryImpl owner;

    @Override
    public final void run() {
        UserProfileRepositoryImpl owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Only checks that the owner's cache field is set, because the flag is static and is not
        // reached through it.
        Objects.requireNonNull(owner.userProfileCache);
        CoachingInfoCache.enabled = true;
    }

    public EnableCacheAction(UserProfileRepositoryImpl owner) {
        this.owner = owner;
    }
}
