/*
 * Single shared RxJava Action that does nothing when run, passed where completion needs no
 * handling.
 */
package app.reminder.handlers;

import io.reactivex.rxjava3.functions.Action;

public final class EmptyActionTwo implements Action {
    public static final EmptyActionTwo INSTANCE = new EmptyActionTwo();

    @Override
    public final void run() {
        // Completion needs no handling.
    }
}
