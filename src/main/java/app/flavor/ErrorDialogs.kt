/*
 * Declares the dialogs, toasts and notifications that screens use to show results, messages and
 * errors. Each dialog call takes an activity plus click callbacks that receive the dialog and the
 * pressed button. The two default helpers both route through the four-argument showRetryDialog.
 * One passes null for cancel, and the other wraps plain lambdas that ignore the dialog and button
 * arguments.
 */
package app.flavor

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import app.notification.channel.NotificationChannelType
import app.ui.observer.ScreenState

interface ErrorDialogs {
    fun showResult(activity: Activity, state: ScreenState)
    fun showToast(context: Context, messageResId: Int)
    fun showErrorDialog(activity: Activity, error: Throwable, onClick: (dialog: DialogInterface, which: Int) -> Unit)
    fun showNotification(context: Context, channel: NotificationChannelType, title: String, style: Int, icon: Int)
    fun showMessageDialog(activity: Activity, messageResId: Int, onClick: ((dialog: DialogInterface, which: Int) -> Unit)?)
    fun showErrorToast(context: Context, error: Throwable)
    /**
     * Both default retry helpers end up here, and onCancel may be null, which the force-retry
     * helper passes.
     */
    fun showRetryDialog(activity: Activity, error: Throwable, onRetry: (dialog: DialogInterface, which: Int) -> Unit, onCancel: ((dialog: DialogInterface, which: Int) -> Unit)?)
    fun showCodedErrorDialog(activity: Activity, errorCode: Int, error: Throwable, onClick: ((dialog: DialogInterface, which: Int) -> Unit)?)
    fun showConfirmDialog(activity: Activity, error: Throwable, onClick: ((dialog: DialogInterface, which: Int) -> Unit)?)
    /**
     * A retry dialog without a cancel button: the user can only retry.
     */
    fun showForceRetryDialog(activity: Activity, error: Throwable, onRetry: (dialog: DialogInterface, which: Int) -> Unit) =
        showRetryDialog(activity, error, onRetry, null)

    /**
     * A retry dialog whose buttons run plain actions: retry, or close.
     */
    fun showRetryDialog(activity: Activity, error: Throwable, retryClickListener: () -> Unit, closeClickListener: () -> Unit) =
        showRetryDialog(activity, error, { _, _ -> retryClickListener() }, { _, _ -> closeClickListener() })
}
