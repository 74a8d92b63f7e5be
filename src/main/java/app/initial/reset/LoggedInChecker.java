package app.initial.reset;

import b1.a.i.d.Function;
import d1.n.c.Intrinsics;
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
        Intrinsics.e(logoutUseCase, "this$0");
        // Emits whether the profile counts as coaching for the flavor currently supplied by
        // appFlavorProvider.
        return userProfile.isCoaching(logoutUseCase.appFlavorProvider.get());
    }
}
