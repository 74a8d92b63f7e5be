/*
 * Chooses the first screen once token validation has emitted whether the user is logged in. A
 * logged-out user gets Landing, and a logged-in user with no deep link gets Home. Otherwise the
 * deep-link type's ordinal picks a destination Single, and any error from that Single is replaced
 * by Home through FallbackToHome. Only the ordinal-3 branch does I/O: it reads the user profile
 * past the cache and maps it with PremiumCheckMapper to Home or Premium.
 */
package app.di.auth;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;
import app.cache.CachePolicy;
import app.deeplink.DeepLinkType;
import app.nav.destination.InitialScreen;
import app.home.domain.HomeRepository;

import kotlin.NoWhenBranchMatchedException;

public final class DeepLinkRouter implements Function {
    public final DeepLinkType deepLinkType;
    public final AuthDependencies owner;

    public DeepLinkRouter(DeepLinkType deepLinkType, AuthDependencies authDependencies) {
        this.deepLinkType = deepLinkType;
        this.owner = authDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        Single single;
        Single destinationSingle;
        DeepLinkType deepLinkType = this.deepLinkType;
        AuthDependencies authDependencies = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(authDependencies, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "loggedIn");
        if (bool.booleanValue()) {
            // A null deep link goes straight to Home and gets no error fallback, because a
            // just-Single never fails.
            if (deepLinkType == null) {
                single = new SingleJust<>(InitialScreen.Home);
            } else {
                Intrinsics.checkNotNullParameter(deepLinkType, "deepLinkType");
                int ordinal = deepLinkType.ordinal();
                if (ordinal == 0) {
                    SingleJust homeSingle = new SingleJust<>(InitialScreen.Home);
                    Intrinsics.checkNotNullExpressionValue(homeSingle, "just(InitialScreen.Home)");
                    destinationSingle = homeSingle;
                } else if (ordinal == 1 || ordinal == 2) {
                    SingleJust homeSingle2 = new SingleJust<>(InitialScreen.Home);
                    Intrinsics.checkNotNullExpressionValue(homeSingle2, "just(InitialScreen.Home)");
                    destinationSingle = homeSingle2;
                } else if (ordinal == 3) {
                    destinationSingle = ((HomeRepository) authDependencies.userLocalClient).getUserProfile(CachePolicy.IgnoreCache).map(new PremiumCheckMapper(authDependencies));
                    Intrinsics.checkNotNullExpressionValue(destinationSingle, "userLocalClient.getUserProfile(CachePolicy.IgnoreCache).map {\n            if (it.hasCurrentAppPermission(appFlavorProvider.get())) {\n                InitialScreen.Home\n            } else {\n                InitialScreen.Premium\n            }\n        }");
                } else {
                    // Any ordinal above 3 lands here, so a DeepLinkType constant with no branch
                    // here makes apply throw instead of emitting a screen.
                    throw new NoWhenBranchMatchedException();
                }
                single = destinationSingle.onErrorReturn(FallbackToHome.INSTANCE);
            }
        } else {
            single = new SingleJust<>(InitialScreen.Landing);
        }
        return single;
    }
}
