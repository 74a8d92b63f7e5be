/*
 * Holds the textbook registration screen's state. When the lifecycle reaches ON_CREATE, it loads
 * candidate names and posts them to textBookCandidates. A failed load posts an error snackbar
 * state carrying a RefreshAction to events instead. Visibility LiveData for the form and the list
 * is derived from the input text and the submittable flag. One-shot events tell the fragment to
 * move focus, navigate, reset or close. The load subscription is kept in compositeDisposable until
 * onCleared.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.report.textbook.TextBookReportCreateSessionId
import app.dratavia.textbook.candidate.CandidateViewHolder
import app.dratavia.textbook.candidate.RefreshAction
import app.dratavia.textbook.candidate.TextBookLoadingHideTask
import app.dratavia.textbook.candidate.TextBookLoadingShowConsumer
import app.report.load.textbook.TextBookCandidateRepositoryHolder
import app.report.load.textbook.TextBookTrainingSource
import app.selverix.report.session.TextBookReportSessionCreator
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.dratavia.combine
import jp.prideno.ecp.android.shared.mapLiveData
import app.flavor.ModelProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R
import unnamed.TextAndFlagVisibilityMapper

class TextBookRegisterViewModel(
    appFlavorProvider: ModelProvider,
    private val getTextBookInputInputCandidatesUseCase: TextBookCandidateRepositoryHolder,
    @JvmField val registerUseCase: TextBookTrainingSource,
    @JvmField val updateSessionUseCase: TextBookReportSessionCreator,
    @JvmField val sessionId: TextBookReportCreateSessionId
) : BaseLdViewModel() {

    interface Factory {
        fun create(sessionId: TextBookReportCreateSessionId): TextBookRegisterViewModel
    }

    val textBookCandidates = MutableLiveData<List<CandidateViewHolder.CandidateItem>>()
    /**
     * Starts as an empty string, so isInputNotEmpty begins false.
     */
    @JvmField val inputText = MutableLiveData<String>().apply { value = "" }
    val isInputNotEmpty: LiveData<Boolean> =
        inputText.mapLiveData(NonEmptyPredicate)

    @JvmField val isSubmittable = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val compositeDisposable = CompositeDisposable()
    /**
     * Casting the mapper to a function type is not checked against its parameter types at runtime;
     * a mismatch would only surface when combine calls it.
     */
    val buttonLabelRes: LiveData<Int> =
        combine(inputText, isSubmittable, TextAndFlagVisibilityMapper.visibleWhenBothSet as (String?, Boolean?) -> Int)
    val buttonIconRes: LiveData<Int> =
        combine(inputText, isSubmittable, TextAndFlagVisibilityMapper.goneWhenBothSet as (String?, Boolean?) -> Int)

    /**
     * The flavor enum's ordinal picks the hint: for example, ordinal 3 gives the business hint,
     * while 0, 1 and 4 give the regular one. Any other ordinal throws while the view model is
     * being constructed.
     */
    val hintRes: Int = when (appFlavorProvider.get().ordinal) {
        0, 1 -> R.string.textbook_register__hint
        2, 3 -> R.string.textbook_register__hint_biz
        4 -> R.string.textbook_register__hint
        else -> throw NoWhenBranchMatchedException()
    }

    // Read by the screen's binding (FragmentTextBookRegisterBindingImpl): while the empty input has focus the candidate list
    // shows and the form's register button hides
    @JvmField val listContainerVisibility: LiveData<Int> = buttonLabelRes
    /**
     * Both views read the same LiveData, so they always show and hide together.
     */
    @JvmField val registerButtonVisibility: LiveData<Int> = buttonIconRes
    @JvmField val formLayoutVisibility: LiveData<Int> = buttonIconRes
    @JvmField val hintResId: Int = hintRes

    @JvmField val focusRequest = UnitLiveEvent()
    val backEvent = UnitLiveEvent()
    val navigateToNextEvent = SingleLiveEvent<TextBookReportCreateSessionId>()
    val resetEvent = UnitLiveEvent()
    val closeEvent = UnitLiveEvent()

    /**
     * Disposing stops an in-flight candidate load, so nothing is posted after the view model is
     * cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * 教材候補を新たに取得する
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE) fun refreshAll() {
        getTextBookInputInputCandidatesUseCase
            .execute()
            .doOnSubscribe(TextBookLoadingShowConsumer(this@TextBookRegisterViewModel))
            .doFinally(TextBookLoadingHideTask(this@TextBookRegisterViewModel))
            .subscribeBy(
                onError = {
                    events.postValue(
                        ScreenState.ErrorSnackbarState(
                            ScreenState.ErrorMessage.ThrowableMessage(it),
                            RefreshAction(this),
                            null
                        )
                    )
                },
                onSuccess = {
                    textBookCandidates.postValue(
                        it.map { candidate -> CandidateViewHolder.CandidateItem(candidate.name) }
                    )
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * The function object that turns inputText into isInputNotEmpty: "" gives false and "a" gives
     * true.
     */
    companion object NonEmptyPredicate: (String) -> Boolean {
        override fun invoke(value: String): Boolean {
            return value.isNotEmpty()
        }
    }
}
