/*
 * Shared stateless RxJava Action with an empty run, used as a no-op completion callback.
 */
package app.reminder.handlers;

import io.reactivex.rxjava3.functions.Action;

public final class EmptyActionThree implements Action {
    public static final EmptyActionThree INSTANCE = new EmptyActionThree();

    @Override
    public final void run() {
        // Completion needs no handling.
    }
}
