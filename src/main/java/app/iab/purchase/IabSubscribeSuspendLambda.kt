/*
 * Starts billing from the given activity through the view model's launcher; a throw is posted as
 * an error-message state, while success posts nothing here.
 */
package app.iab.purchase

import android.app.Activity
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import app.ui.observer.ScreenState.ErrorMessageState
import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionViewModel

internal suspend fun IabSubscriptionViewModel.subscribeIab(activity: Activity) = runCatching {
    billingPlayStoreLauncher.startBilling(activity)
}.onFailure { throwable ->
    events.setValue(ErrorMessageState(ThrowableMessage(throwable)))
}
