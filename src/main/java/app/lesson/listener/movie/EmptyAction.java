/*
 * Shared stateless RxJava Action whose run does nothing, used as a completion callback that
 * ignores success.
 */
package app.lesson.listener.movie;

import io.reactivex.rxjava3.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction instance = new EmptyAction();

    @Override
    public final void run() {
    }
}
