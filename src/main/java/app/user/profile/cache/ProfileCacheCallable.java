/*
 * Callable that returns the owner's cached profile or fails with NotFoundProfileCache when none is
 * held; ProfileSourceSelector wraps it in SingleFromCallable, so the failure reaches subscribers
 * as an error.
 */
package app.user.profile.cache;

import app.gender.UserProfile;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import jp.prideno.ecp.android.user.domain.UserModuleException;

public final class ProfileCacheCallable implements Callable {
    public final UserProfileRepositoryImpl owner;

    @Override
    public final Object call() throws UserModuleException.NotFoundProfileCache {
        UserProfileRepositoryImpl owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        UserProfile userProfile = owner.userProfileCache.getCachedCoachingInfo();
        // An empty cache is reported as an exception rather than as a null result.
        if (userProfile == null) {
            throw new UserModuleException.NotFoundProfileCache();
        }
        return userProfile;
    }

    public ProfileCacheCallable(UserProfileRepositoryImpl owner) {
        this.owner = owner;
    }
}
