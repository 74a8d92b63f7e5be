/*
 * Rx Consumer that stores a freshly loaded profile in the static CoachingInfoCache subject and
 * clears its enabled flag, which EnableCacheAction sets again.
 */
package app.user.profile.cache;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.gender.UserProfile;
import app.user.cache.CoachingInfoCache;

public final class ProfileSaveConsumer implements Consumer {
    public final UserProfileRepositoryImpl owner;

    @Override
    public final void accept(Object o) {
        UserProfileRepositoryImpl owner = this.owner;
        UserProfile userProfile = (UserProfile) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Objects.requireNonNull(owner.userProfileCache);
        // A null profile is ignored, so neither the flag nor the subject changes.
        if (userProfile != null) {
            CoachingInfoCache.enabled = false;
            // Publish only when no value is held yet or the profile has changed
            if (!CoachingInfoCache.cachedCoachingInfo.hasValue() || (CoachingInfoCache.cachedCoachingInfo.hasValue() && !Intrinsics.areEqual(CoachingInfoCache.cachedCoachingInfo.getValue(), userProfile))) {
                CoachingInfoCache.cachedCoachingInfo.onNext(userProfile);
            }
        }
    }

    public ProfileSaveConsumer(UserProfileRepositoryImpl owner) {
        this.owner = owner;
    }
}
