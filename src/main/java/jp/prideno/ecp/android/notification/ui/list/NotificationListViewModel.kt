/*
 * loadNotifications runs at ON_CREATE, fetches all notifications and publishes the per-tab
 * arguments, the unread flags, an optional tab to open and the visibility of the pager, tabs and
 * empty text. readAllNotification marks the given types read and, once that completes, calls
 * loadNotifications again so every LiveData is rebuilt from fresh data. Both requests report
 * failures through ErrorHandler and are cleared with the view model.
 */
package jp.prideno.ecp.android.notification.ui.list

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.notification.list.listener.ErrorHandler
import app.notification.list.listener.toPageItems
import app.notification.mapper.NotificationDispatcherImpl
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemFragment
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import t.a.a.a.notification.model.DeliverType
import t.a.a.a.notification.model.NotificationDispatcher

/**
 * Loads the notifications and splits them into the two tabs: important notices (notify and bug
 * report) and update information (new features).
 */
class NotificationListViewModel(
    private val notificationDispatcher: NotificationDispatcher
) : BaseLdViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /** Up was pressed. */
    val eventFactory = UnitLiveEvent()
    /**
     * First is the important tab, second the update tab; each argument carries its rows and the
     * deliver types the tab covers, the same list shape readAllNotification takes.
     */
    val notificationListsLd = MutableLiveData<Pair<NotificationItemFragment.Argument, NotificationItemFragment.Argument>>()
    /** Whether each tab has unread notifications. */
    val readStatusLd = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Only ever set to 1, the update tab.
     */
    val tabPositionLd = MutableLiveData<Int>()
    @JvmField val viewPagerVisibilityLd = MutableLiveData(View.GONE)
    @JvmField val tabLayoutVisibilityLd = MutableLiveData(View.GONE)
    @JvmField val emptyTextVisibilityLd = MutableLiveData(View.GONE)

    /**
     * Cast on each access; a dispatcher of another type would throw ClassCastException here.
     */
    private val dispatcher get() = notificationDispatcher as NotificationDispatcherImpl

    override fun onCleared() {
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadNotifications() {
        dispatcher.getNotifications()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribeBy(onError = ErrorHandler(this)) { notifications ->
                val importantTypes = listOf(DeliverType.Notify, DeliverType.ReportBug)
                val updateTypes = listOf(DeliverType.AddFeature)
                // A notification whose type is in neither list appears in no tab.
                val important = notifications.filter { it.deliverType in importantTypes }
                val updates = notifications.filter { it.deliverType in updateTypes }
                notificationListsLd.value = Pair(
                    NotificationItemFragment.Argument(toPageItems(important), importantTypes),
                    NotificationItemFragment.Argument(toPageItems(updates), updateTypes)
                )
                // Example: important all read and one update unread gives (false, true), which
                // opens tab 1; with both sides unread, or neither, the tab position is left
                // unchanged.
                val unread = Pair(important.any { !it.read }, updates.any { !it.read })
                readStatusLd.value = unread
                // Opens the update tab only when it alone has something unread.
                if (!unread.first && unread.second) tabPositionLd.value = 1
                // Emptiness is judged on the whole list, not on the two filtered lists.
                val visibility = if (notifications.isEmpty()) View.GONE else View.VISIBLE
                viewPagerVisibilityLd.value = visibility
                tabLayoutVisibilityLd.value = visibility
                emptyTextVisibilityLd.value = if (notifications.isEmpty()) View.VISIBLE else View.GONE
            }
            .addTo(compositeDisposable)
    }

    /** Marks the given deliver types read, then reloads so the badges and rows update. */
    fun readAllNotification(deliverTypes: List<DeliverType>) {
        // On success the reload sets loading and every LiveData again; on error nothing is
        // reloaded.
        dispatcher.readAllNotifications(deliverTypes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ErrorHandler(this), onComplete = { loadNotifications() })
            .addTo(compositeDisposable)
    }
}
