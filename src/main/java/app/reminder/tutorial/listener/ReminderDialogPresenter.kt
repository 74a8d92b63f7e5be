/*
 * Holds a nullable ReminderDialogView, which @JvmField exposes to Java as a plain field, next to
 * an error-dialog helper and a disposable container.
 */
package app.reminder.tutorial.listener

import app.flavor.ErrorDialogs
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ReminderDialogPresenter(
    private val errorHandler: ErrorDialogs,
) {
    @JvmField
    var view: ReminderDialogView? = null

    private val compositeDisposable = CompositeDisposable()

}
