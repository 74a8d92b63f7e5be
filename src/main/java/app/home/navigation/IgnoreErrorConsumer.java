/*
 * Shared singleton Consumer that accepts a Throwable and does nothing with it, so errors routed
 * here are dropped silently.
 */
package app.home.navigation;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
    }
}
