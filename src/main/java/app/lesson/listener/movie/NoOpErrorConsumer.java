/*
 * Shared stateless RxJava error consumer: the Throwable it receives is cast and then discarded, so
 * failures are swallowed.
 */
package app.lesson.listener.movie;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer instance = new NoOpErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
    }
}
