package app.lesson.listener.movie;

import b1.a.i.d.e;

/**
 * Error consumer that drops every throwable without reacting.
 */
public final class NoOpErrorConsumer implements e {
    public static final NoOpErrorConsumer instance = new NoOpErrorConsumer();

    @Override
    public final void c(Object obj) {
        Throwable error = (Throwable) obj;
    }
}
