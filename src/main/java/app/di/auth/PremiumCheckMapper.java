/*
 * Maps a freshly loaded UserProfile to the first screen. It yields Home when the profile has
 * permission for the flavor from the owner's appFlavorProvider, and Premium otherwise. The flavor
 * is read from the provider on every call, not at construction.
 */
package app.di.auth;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(authDependencies, "this$0");
        return userProfile.hasCurrentAppPermission(authDependencies.appFlavorProvider.get()) ? InitialScreen.Home : InitialScreen.Premium;
    }
}
