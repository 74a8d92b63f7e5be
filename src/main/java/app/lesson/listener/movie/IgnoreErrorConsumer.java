/*
 * Shared stateless RxJava error consumer: the Throwable it receives is cast and then discarded, so
 * failures are swallowed.
 */
package app.lesson.listener.movie;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
    }
}
