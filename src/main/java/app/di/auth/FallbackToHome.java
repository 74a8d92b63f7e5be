/*
 * Error handler for onErrorReturn that ignores the Throwable it receives and always yields
 * InitialScreen.Home; one stateless instance is shared.
 */
package app.di.auth;

import io.reactivex.rxjava3.functions.Function;
import app.nav.destination.InitialScreen;

public final class FallbackToHome implements Function {
    public static final FallbackToHome INSTANCE = new FallbackToHome();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        return InitialScreen.Home;
    }
}
