package app.lesson.listener.movie;

import b1.a.i.d.a;

/**
 * Completion action that does nothing, for updates whose success needs no reaction.
 */
public final class NoOpAction implements a {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void run() {
    }
}
