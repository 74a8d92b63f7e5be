/*
 * Holds the input state for one chatId and runs its actions through RxJava use cases. It loads the
 * coach and any unsent text, saves the text as unsent on each change, and sends text or image
 * messages. Screen effects go out as one-shot live events that the fragment observes, while
 * visibility, text and send-button state are LiveData for data binding. Every subscription is
 * added to compositeDisposable, and onCleared disposes it so pending work stops with the view
 * model.
 */
package jp.prideno.ecp.android.communication.ui.chat.detail.input

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.chat.input.callbacks.ChatInputErrorLogger
import app.chat.input.callbacks.ClearInputAction
import app.chat.input.callbacks.CoachVisibilityHandler
import app.chat.input.callbacks.EmptyAction
import app.chat.input.callbacks.InputTextHandler
import app.chat.input.callbacks.NoOpAction
import app.chat.input.callbacks.ShowSendErrorAlert
import app.chat.input.callbacks.ShowSendErrorHandler
import app.chat.model.event.ChatId
import app.chat.repo.loaders.query.ChatImageUploadDependencies
import app.chat.repo.loaders.query.ChatRepositoryHolder
import app.chat.repo.loaders.query.StoreUnsentTextMessageUseCase
import app.chat.usecase.ChatCoachFinder
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.mapLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R
import unnamed.ChatInputErrorHandler

class ChatInputViewModel(
        private val getCoachUseCase: ChatCoachFinder,
        private val sendMessageUseCase: ChatImageUploadDependencies,
        private val storeUnsentTextUseCase: StoreUnsentTextMessageUseCase,
        private val getUnsentTextUseCase: ChatRepositoryHolder,
        val tracker: AnalyticsTracker,
        private val chatId: ChatId,
) : BaseLdViewModel() {
    /**
     * One-shot events: each emit is delivered to the observer once, not replayed after the view is
     * recreated.
     */
    val closeEvent = UnitLiveEvent()
    val openPhotoPickerEvent = UnitLiveEvent()
    val photoSelectedEvent = SingleLiveEvent<Uri>()
    val inputLengthErrorEvent = SingleLiveEvent<Int>()
    val hideKeyboardEvent = UnitLiveEvent()
    @JvmField val errorDialogEvent = SingleLiveEvent<app.ui.observer.ScreenState>()

    /**
     * Starts GONE. Each send hides it on subscribe and shows it in doFinally, so after the first
     * send ends it stays VISIBLE.
     */
    @JvmField val sendImageViewVisibilityLd = MutableLiveData(View.GONE)
    @JvmField val loadingVisibility = MutableLiveData(View.VISIBLE)
    @JvmField val inputVisibility = MutableLiveData(View.VISIBLE)

    @JvmField val inputText = MutableLiveData("")

    /**
     * True only when canSend is true and the text has a non-whitespace character; for example "  "
     * gives false. canSend is read only when inputText emits, so changing canSend alone does not
     * refresh this value.
     */
    @JvmField val sendEnabled: LiveData<Boolean> = inputText.mapLiveData { canSend && !it.isBlank() }

    /**
     * The icon follows sendEnabled: enabled drawable when true, disabled drawable otherwise.
     */
    @JvmField val sendIconRes: LiveData<Int> = sendEnabled.mapLiveData {
        if (it) {
            R.drawable.ico_chat_send
        } else {
            R.drawable.ico_chat_send_disabled
        }
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts false, so sending stays disabled until this is set true and inputText emits again.
     */
    var canSend = false

    override fun onCleared() {
        // Disposing cancels any load, save or send still in flight when the view model is cleared.
        compositeDisposable.dispose()
    }

    fun attachCoach() {
        // Success and failure are handled by callback objects that receive this view model.
        getCoachUseCase.findCoachForChat(chatId)
                .subscribeBy(onError = { ChatInputErrorHandler(0, this).invoke(it) }, onSuccess = CoachVisibilityHandler(this))
                .addTo(compositeDisposable)
    }

    fun attachUnsentText() {
        getUnsentTextUseCase.execute(chatId)
                .subscribeBy(onError = { ChatInputErrorHandler(1, this).invoke(it) }, onSuccess = InputTextHandler(this))
                .addTo(compositeDisposable)
    }

    fun updateInputText(inputText: String) {
        // Each call starts its own save; earlier saves are not cancelled and end only when they
        // finish or on onCleared.
        storeUnsentTextUseCase.storeUnsentText(chatId, inputText)
                .subscribeBy(onError = ChatInputErrorLogger(this), onComplete = NoOpAction)
                .addTo(compositeDisposable)
    }

    fun promptSendingMessage() {
        // A null text value does nothing.
        inputText.value?.run {
            // The limit is 1000 characters. A 1003-character text emits 3 and is not sent, while a
            // 1000-character text is sent.
            if (length - 1000 > 0) {
                // Reports how many characters the text is over the limit
                inputLengthErrorEvent.value = length - 1000
            } else {
                hideKeyboardEvent.emit()
                // andThen clears the stored unsent text only after sendText completes. On failure
                // the stored text stays and ClearInputAction does not run.
                sendMessageUseCase.sendText(chatId, this)
                        .andThen(storeUnsentTextUseCase.storeUnsentText(chatId, ""))
                        .doOnSubscribe {
                            // postValue works from whatever thread the callbacks run on.
                            loading.postValue(true)
                            sendImageViewVisibilityLd.postValue(View.GONE)
                        }
                        .doFinally {
                            // doFinally runs on success, error or dispose, so loading is reset in
                            // every case.
                            loading.postValue(false)
                            sendImageViewVisibilityLd.postValue(View.VISIBLE)
                        }
                        .subscribeBy(onError = ShowSendErrorHandler(this@ChatInputViewModel),
                                onComplete = ClearInputAction(this@ChatInputViewModel))
                        .addTo(compositeDisposable)
            }
        }
    }

    fun setPickingPhoto(uri: Uri) {
        // Uses setValue, so this must be called on the main thread, as onActivityResult is.
        photoSelectedEvent.value = uri
    }

    fun post(uri: Uri) {
        // Sending an image leaves the stored unsent text untouched, and its errors go to
        // ShowSendErrorAlert instead of ShowSendErrorHandler.
        sendMessageUseCase.sendImage(chatId, uri)
                .doOnSubscribe {
                    loading.postValue(true)
                    sendImageViewVisibilityLd.postValue(View.GONE)
                }
                .doFinally {
                    loading.postValue(false)
                    sendImageViewVisibilityLd.postValue(View.VISIBLE)
                }
                .subscribeBy(onError = ShowSendErrorAlert(this), onComplete = EmptyAction)
                .addTo(compositeDisposable)
    }

    interface Factory
}
