/*
 * Maps a UserProfile to whether it has coaching premium for the flavor currently supplied by the
 * owner's appFlavorProvider, reading the flavor on every call. An input that is not a UserProfile
 * fails the cast.
 */
package app.initial.reset;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.gender.UserProfile;

public final class LoggedInChecker implements Function {
    public final LogoutUseCase owner;

    public LoggedInChecker(LogoutUseCase logoutUseCase) {
        this.owner = logoutUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        LogoutUseCase logoutUseCase = this.owner;
        UserProfile userProfile = (UserProfile) obj;
        Intrinsics.checkNotNullParameter(logoutUseCase, "this$0");
        return userProfile.hasCoachingPremiumForFlavor(logoutUseCase.appFlavorProvider.get());
    }
}
