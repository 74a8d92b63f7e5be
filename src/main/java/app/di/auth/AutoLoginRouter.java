/*
 * Maps an auto-login flag to a Single that emits the first screen to show. A true flag validates
 * the stored token through authLocalClient and passes the resulting Boolean to DeepLinkRouter,
 * which picks Landing, Home or a deep-link target. A false flag emits LogoutAndLanding without any
 * token check. Both constructor values are handed on unchanged to DeepLinkRouter, so authLevel is
 * the deep-link type, and null there means there is no deep link.
 */
package app.di.auth;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;
import app.deeplink.DeepLinkType;
import app.nav.destination.InitialScreen;

public final class AutoLoginRouter implements Function {
    public final AuthDependencies owner;
    public final DeepLinkType authLevel;

    public AutoLoginRouter(AuthDependencies authDependencies, DeepLinkType deepLinkType) {
        this.owner = authDependencies;
        this.authLevel = deepLinkType;
    }

    @Override
    public final Object apply(Object obj) {
        Single single;
        AuthDependencies authDependencies = this.owner;
        DeepLinkType deepLinkType = this.authLevel;
        // The input must be a non-null Boolean: a null flag fails the not-null check below, and
        // any other type fails this cast.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(authDependencies, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "isAutoLogin");
        if (bool.booleanValue()) {
            single = authDependencies.authLocalClient.validateToken().flatMap(new DeepLinkRouter(deepLinkType, authDependencies));
            Intrinsics.checkNotNullExpressionValue(single, "authLocalClient.validateAuthToken().flatMap { loggedIn ->\n            if (loggedIn) {\n                if (deepLinkType == null) {\n                    Single.just(InitialScreen.Home)\n                } else {\n                    moveToScreenByDeepLink(deepLinkType)\n                        .onErrorReturn { InitialScreen.Home }\n                }\n            } else {\n                Single.just(InitialScreen.Landing)\n            }\n        }");
        } else {
            // With a false flag, token validation is skipped entirely, so logout-and-landing is
            // emitted even when a token is stored.
            SingleJust singleJust = new SingleJust<>(InitialScreen.LogoutAndLanding);
            Intrinsics.checkNotNullExpressionValue(singleJust, "{\n            Single.just(InitialScreen.LogoutAndLanding)\n        }");
            single = singleJust;
        }
        return single;
    }
}
