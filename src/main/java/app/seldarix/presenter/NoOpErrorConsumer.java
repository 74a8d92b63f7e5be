/*
 * Shared singleton error consumer that casts the received value to Throwable and otherwise does
 * nothing with it.
 */
package app.seldarix.presenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
