package app.di.auth;

import b1.a.i.d.Function;
import app.nav.destination.InitialScreen;

public final class FallbackToHome implements Function {
    public static final FallbackToHome INSTANCE = new FallbackToHome();

    @Override
    public final Object apply(Object obj) {
        // The throwable is ignored; every failure yields Home.
        Throwable throwable = (Throwable) obj;
        return InitialScreen.Home;
    }
}
