package app.lesson.listener.movie;

import b1.a.i.d.a;

/**
 * Completion action that does nothing, for results that need no reaction.
 */
public final class EmptyAction implements a {
    public static final EmptyAction instance = new EmptyAction();

    @Override
    public final void run() {
    }
}
