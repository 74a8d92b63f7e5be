/*
 * Dialog click handler that ignores the dialog and button and finishes the player screen via the
 * shared dependencies.
 */
package app.lesson.listener.movie

import android.content.DialogInterface

internal class DialogTransitionAction(
    private val dependencies: MoviePlayerDependencies
) : (DialogInterface, Int) -> Unit {
    override fun invoke(
        dialog: DialogInterface,
        which: Int
    ) {
        dependencies.screenTransition.finish(dependencies.view)
    }

}
