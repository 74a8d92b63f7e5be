/*
 * Loads the notification notes and turns each one into display data for the list. The fragment
 * registers this object as a lifecycle observer, so refreshAll starts the fetch on ON_CREATE.
 * Loading state, errors and the finished list are published through LiveData that the fragment
 * watches. Each note's icon type and polarity are translated here into drawable and color resource
 * ids, so the rows need no model knowledge. Subscriptions are gathered in one container that is
 * disposed when the view model is cleared.
 */
package jp.prideno.ecp.android.notification.ui.note

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.analytics2.AnalyticsTracker
import jp.prideno.ecp.android.notification.data.usecase.update.NoteFetchUseCase
import jp.prideno.ecp.android.notification.data.usecase.update.NoteUpdateUseCase
import t.a.a.a.notification.model.Polarity.Negative as COLOR_TYPE_ERROR
import t.a.a.a.notification.model.Polarity.Positive as COLOR_TYPE_SUCCESS
import t.a.a.a.notification.model.Polarity.Unknown as COLOR_TYPE_TRANSPARENT
import t.a.a.a.notification.model.IconType.Alert as ICON_ALERT
import t.a.a.a.notification.model.IconType.Ribbon as ICON_CAMPAIGN
import t.a.a.a.notification.model.IconType.Megaphone as ICON_MEGAPHONE
import t.a.a.a.notification.model.IconType.New as ICON_NEW
import t.a.a.a.notification.model.IconType.Unknown as ICON_OTHER
import t.a.a.a.notification.model.NotificationId as NoteTransition
import note.list.NoteViewHolder
import app.ui.observer.SingleLiveEvent as LiveEvent
import app.ui.observer.ScreenState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R

class NoteViewModel @Inject constructor(
    private val getNotesUseCase: NoteUpdateUseCase,
    val getNoteUseCase: NoteFetchUseCase,
    val tracker: AnalyticsTracker
) : BaseLdViewModel() {

    /**
     * Holds the fetch subscriptions so that onCleared can stop any that are still running.
     */
    val compositeDisposable = CompositeDisposable()
    val notesLd: MutableLiveData<List<NoteViewHolder.Item>> = MutableLiveData()
    val openLinkLd = LiveEvent<Pair<AnalyticsTracker, String>>()
    val transitionLd = LiveEvent<NoteTransition>()

    /**
     * Disposing here stops a fetch that is still running when the screen is torn down, so its
     * callbacks no longer post into this view model.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * 初期化
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // loading is set on subscribe and cleared in doFinally, which runs after success, error or
        // disposal, so the spinner does not stay on after a failure; a failure is wrapped as an
        // ErrorMessageState in events, which the fragment shows as a dialog; postValue lets these
        // callbacks run on any thread.
        compositeDisposable += getNotesUseCase()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = {
                    events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)))
                },
                onSuccess = { notes ->
                    notesLd.postValue(
                        notes.map {
                            // Unknown falls back to the alert icon; every case is listed, so this
                            // when needs no else branch and a new IconType case has to be mapped
                            // here.
                            val icon = when (it.iconType) {
                                ICON_ALERT -> R.drawable.ico_alert
                                ICON_MEGAPHONE -> R.drawable.ico_megaphone
                                ICON_NEW -> R.drawable.ico_new
                                ICON_CAMPAIGN -> R.drawable.ico_campaign
                                ICON_OTHER -> R.drawable.ico_alert
                            }
                            // Unknown polarity is styled like Negative in text color, background
                            // selector and caret, and only Positive gets the success set; for
                            // example, a Positive note with a Ribbon icon becomes ico_campaign,
                            // on_success_light_2, selector__btn_success_reversal and
                            // ico_list_caret_success.
                            val textColor = when (it.colorType) {
                                COLOR_TYPE_ERROR -> R.color.error
                                COLOR_TYPE_SUCCESS -> R.color.on_success_light_2
                                COLOR_TYPE_TRANSPARENT -> R.color.error
                            }
                            val selector = when (it.colorType) {
                                COLOR_TYPE_ERROR -> R.drawable.selector__btn_warning_reversal
                                COLOR_TYPE_SUCCESS -> R.drawable.selector__btn_success_reversal
                                COLOR_TYPE_TRANSPARENT -> R.drawable.selector__btn_warning_reversal
                            }
                            val nextDrawable = when (it.colorType) {
                                COLOR_TYPE_ERROR -> R.drawable.ico_list_caret_error
                                COLOR_TYPE_SUCCESS -> R.drawable.ico_list_caret_success
                                COLOR_TYPE_TRANSPARENT -> R.drawable.ico_list_caret_error
                            }
                            // Only the id and title are copied from the note; every other field is
                            // a resource id resolved above.
                            NoteViewHolder.Item(
                                id = it.id,
                                title = it.title,
                                iconResId = icon,
                                textColorResId = textColor,
                                bgResId = selector,
                                caretResId = nextDrawable
                            )
                        }
                    )
                }
            )
    }
}
