/*
 * load runs when the observed lifecycle reaches ON_CREATE and fetches the notification detail for
 * notificationId. On success it publishes a header row followed by one row per body part into
 * items, then makes the list visible. The loading flag from the base class is true for the
 * duration of the request; an error posts an error-dialog state whose retry calls load again.
 * Subscriptions are collected in compositeDisposable and cleared when the view model is cleared.
 */
package jp.prideno.ecp.android.notification.ui.detail

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.notification.detail.listener.NotificationDetailListItem
import app.notification.detail.listener.click.BodyTextViewHolder
import app.notification.detail.listener.click.HeaderViewHolder
import app.notification.detail.listener.click.HeadingViewHolder
import app.notification.detail.listener.click.ImageViewHolder
import app.notification.detail.listener.click.UrlViewHolder
import app.notification.mapper.NotificationDispatcherImpl
import app.ui.observer.ScreenState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.notification.data.usecase.holder.ReadNoteUseCaseHolder
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import t.a.a.a.notification.model.NotificationId
import t.a.a.a.notification.model.body.BodyPartType

/** Loads one notification and turns its title and body parts into the rows of the detail list. */
class NotificationDetailViewModel(
    private val readNoteUseCase: ReadNoteUseCaseHolder,
    private val notificationId: NotificationId
) : BaseLdViewModel() {

    /** Implemented by the component's factory; NotificationDetailViewModelFactory builds the view model. */
    interface Factory

    /**
     * Holds every load subscription, including retries, so onCleared cancels any still running.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays GONE until the first successful load; an error leaves it hidden.
     */
    @JvmField val recyclerViewVisibilityLd = MutableLiveData(View.GONE)
    internal val items = MutableLiveData<List<NotificationDetailListItem>>()

    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * Called by the lifecycle, and again by the error dialog's retry; each call adds one more
     * subscription.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun load() {
        (readNoteUseCase.repository as NotificationDispatcherImpl).getNotificationDetail(notificationId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribeBy(
                onError = {
                    events.value = ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it)) { load() }
                },
                onSuccess = { detail ->
                    // Parts of an unknown type are not shown.
                    items.value = listOf<NotificationDetailListItem>(
                        HeaderViewHolder.HeaderItem(title = detail.title, publishedAt = detail.publishedAt)
                    ) + detail.notificationBodyParts.mapNotNull {
                        // Example: body parts [Body, Unknown, Image] give three rows: the header,
                        // a body text row and an image row. Every row but the header takes the
                        // part's body string as its text or URL.
                        when (it.itemType) {
                            BodyPartType.Body -> BodyTextViewHolder.BodyTextItem(bodyTxt = it.body)
                            BodyPartType.Heading -> HeadingViewHolder.HeadingItem(headingTxt = it.body)
                            BodyPartType.Image -> ImageViewHolder.ImageItem(imageUrl = it.body)
                            BodyPartType.Url -> UrlViewHolder.UrlItem(urlTxt = it.body)
                            BodyPartType.Unknown -> null
                        }
                    }
                    recyclerViewVisibilityLd.value = View.VISIBLE
                }
            ).addTo(compositeDisposable)
    }
}
