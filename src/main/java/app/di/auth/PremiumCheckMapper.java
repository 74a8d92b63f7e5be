package app.di.auth;

import b1.a.i.d.Function;
import d1.n.c.Intrinsics;
import app.gender.UserProfile;
import app.nav.destination.InitialScreen;

public final class PremiumCheckMapper implements Function {
    public final AuthDependencies owner;

    public PremiumCheckMapper(AuthDependencies authDependencies) {
        this.owner = authDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        AuthDependencies authDependencies = this.owner;
        UserProfile userProfile = (UserProfile) obj;
        Intrinsics.e(authDependencies, "this$0");
        // Users without permission for the current app flavor go to Premium; the rest go to Home.
        return userProfile.hasCurrentAppPermission(authDependencies.appFlavorProvider.get()) ? InitialScreen.Home : InitialScreen.Premium;
    }
}
