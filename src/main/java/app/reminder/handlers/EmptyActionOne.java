/*
 * Shared stateless RxJava Action whose run does nothing, for places that need a completion
 * callback with no work.
 */
package app.reminder.handlers;

import io.reactivex.rxjava3.functions.Action;

public final class EmptyActionOne implements Action {
    public static final EmptyActionOne INSTANCE = new EmptyActionOne();

    @Override
    public final void run() {
        // Completion needs no handling.
    }
}
