/*
 * Holds a nullable ConfirmReminderView, which @JvmField exposes to Java as a plain field, next to
 * an error-dialog helper and a disposable container.
 */
package app.reminder.confirm.listener

import app.flavor.ErrorDialogs
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ReminderSetupPresenter(
    private val errorHandler: ErrorDialogs,
) {
    @JvmField
    var view: ConfirmReminderView? = null

    private val compositeDisposable = CompositeDisposable()

}
