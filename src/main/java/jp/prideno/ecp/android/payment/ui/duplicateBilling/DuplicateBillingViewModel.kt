/*
 * Decides whether the duplicate-billing notice is shown. refreshAll runs on each ON_RESUME of the
 * lifecycle it observes, asks the holder's repository whether a duplicate billing exists, and maps
 * the answer to visibility. loading is set around the call, errors go to events for the fragment
 * to display, and singleEvent is declared for the fragment to observe.
 */
package jp.prideno.ecp.android.payment.ui.duplicateBilling

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

import app.usecase.duplicatebilling.DuplicateBillingHolder
import app.payment.domain.impl.duplicatebilling.DuplicateBillingRepositoryImpl
import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent

class DuplicateBillingViewModel(
    val getDuplicateBillingUseCase: DuplicateBillingHolder,
    val appFlavorProvider: ModelProvider,
): BaseLdViewModel() {
    val visibility = MutableLiveData(View.GONE)
    val singleEvent = UnitLiveEvent()

    /**
     * Shows the view when a duplicate billing exists; only checked for some app flavors.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {
        // Everyday and Student skip the check, so visibility stays GONE.
        when (appFlavorProvider.get()) {
            AppFlavor.TOEIC -> Unit
            AppFlavor.FourSkills -> Unit
            AppFlavor.Biz -> Unit
            AppFlavor.Everyday -> return
            AppFlavor.Student -> return
        }
        // Runs in the view model scope, so the check survives a view recreation and stops only
        // when the view model is cleared.
        viewModelScope.launch {
            loading.setValue(true)
            // find() yields a Boolean: true shows the notice and false hides it.
            val validPlanSubscription = runCatching {
                (getDuplicateBillingUseCase.duplicateBillingRepository as DuplicateBillingRepositoryImpl).find()
            }
            validPlanSubscription.onSuccess { v ->
                visibility.setValue(if (v) View.VISIBLE else View.GONE)
            }
            // On failure, visibility keeps its last value and the throwable is wrapped as an error
            // message for the fragment's dialog.
            validPlanSubscription.onFailure { t ->
                events.setValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(t)))
            }
            // Reset after either outcome, because runCatching keeps a thrown exception from
            // skipping this line.
            loading.setValue(false)
        }
    }
}
