package app.lesson.listener.movie;

import b1.a.i.d.e;

/**
 * Error consumer that drops every throwable, for calls whose failure needs no handling.
 */
public final class IgnoreErrorConsumer implements e {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    @Override
    public final void c(Object obj) {
        Throwable error = (Throwable) obj;
    }
}
