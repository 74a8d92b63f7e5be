/*
 * Holds the notification list state and the events that drive navigation from it. onClickItem
 * marks the item read through the use case's repository, then dispatches on its event type whether
 * that call succeeds or fails. onClickAllRead only raises a caution event, which the fragment
 * answers with a dialog. Rx subscriptions are collected in one CompositeDisposable that is cleared
 * when the model is cleared.
 */
package jp.prideno.ecp.android.notification.ui.list.item

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.analytics2.AnalyticsTracker
import app.notification.data.mapping.NoteDeleteUseCase
import app.notification.list.item.NotificationItemViewHolder
import app.notification.mapper.NotificationDispatcherImpl
import t.a.a.a.notification.model.EventType
import t.a.a.a.notification.model.NotificationId
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.diff.ListItem

/**
 * The ViewModel for NotificationItem.
 */
class NotificationItemViewModel(
    private val readNotificationUseCase: NoteDeleteUseCase,
    val tracker: AnalyticsTracker,
    val argument: NotificationItemFragment.Argument
) : BaseLdViewModel() {

    /**
     * Has no members; it is only the type of the fragment's injected viewModelFactory field.
     */
    interface Callbacks

    private val compositeDisposable = CompositeDisposable()

    val backEvent = UnitLiveEvent()
    val detailEvent = SingleLiveEvent<NotificationId>()
    val urlEvent = SingleLiveEvent<String>()
    val allReadCautionEvent = UnitLiveEvent()
    val notifications = MutableLiveData<List<ListItem>>()
    /**
     * Starts at 8; the fragment sets it to 0 only when the notification list is empty.
     */
    @JvmField val spanCount = MutableLiveData(8)

    /**
     * Event handler of clicking the item.
     */
    fun onClickItem(item: NotificationItemViewHolder.NotificationItem) {
        (readNotificationUseCase.repository as NotificationDispatcherImpl).readNotification(item.id)
            .subscribeBy(
                onError = { dispatchItemAction(item) },
                onSuccess = { dispatchItemAction(item) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Event handler of clicking the all read button.
     */
    fun onClickAllRead() {
        // Nothing is marked read here; that happens only if the user confirms the dialog the
        // fragment shows.
        allReadCautionEvent.emit()
    }

    override fun onCleared() {
        // Disposes pending readNotification calls so their callbacks cannot set events after the
        // model is gone.
        compositeDisposable.clear()
    }

    fun dispatchItemAction(item: NotificationItemViewHolder.NotificationItem) {
        // Normal emits the item id for the detail screen, and Web emits detailUrl only when it is
        // non-null. Home asks the host to dismiss the list, and any other event type does nothing.
        when (item.eventType) {
            EventType.Normal -> {
                detailEvent.value = item.id
            }
            EventType.Web -> {
                item.detailUrl?.also {
                    urlEvent.value = it
                }
            }
            EventType.Home -> backEvent.emit()
            else -> Unit
        }
    }
}
