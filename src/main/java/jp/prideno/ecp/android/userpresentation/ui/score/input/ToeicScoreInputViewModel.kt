/*
 * Holds the state of the TOEIC score form. The test date and the two section scores are kept as
 * text, and MediatorLiveData chains derive the total, validity flags, section visibility and
 * whether saving is allowed. fetchToeicScore loads the score being edited, and storeToeicScore
 * saves the form as a ToeicScore. Both attach listener objects that receive this view model for
 * loading, error and result handling. Their Rx subscriptions are collected in compositeDisposable
 * and released in onCleared.
 */
package jp.prideno.ecp.android.userpresentation.ui.score.input

import android.view.View
import androidx.lifecycle.LiveData
import app.analytics2.AnalyticsTracker
import app.score.filter.ToeicScoreRepositoryHolder
import app.score.filter.ToeicScoreRepositoryProvider
import app.score.input.listeners.BooleanVisibilityObserver
import app.score.input.listeners.InputLoadingStartHandler
import app.score.input.listeners.InputLoadingStartListener
import app.score.input.listeners.InputLoadingStopAction
import app.score.input.listeners.InputLoadingStopRunnable
import app.score.input.listeners.SaveErrorHandler
import app.score.input.listeners.SaveResultHandler
import app.score.input.listeners.ScoreFieldBinder
import app.score.input.listeners.ShowErrorHandler
import app.toeic.model.ToeicScore
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.score.input.listeners.HighScoreThresholdObserver
import app.score.input.listeners.PassLineEditObserver
import app.score.input.listeners.PassLineObserver
import app.score.input.listeners.ToggleVisibilityObserver
import app.toeic.model.ToeicScoreId
import app.toeic.usecase.ScoreResultUseCase
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.LocalDate
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * toeicScore is null for a new entry. It decides whether delete is shown and is the id stored with
 * a saved score.
 */
class ToeicScoreInputViewModel(
    val getToeicScoreUseCase: ToeicScoreRepositoryProvider,
    val storeToeicScoreUseCase: ScoreResultUseCase,
    val deleteToeicScoreUseCase: ToeicScoreRepositoryHolder,
    val tracker: AnalyticsTracker,
    val toeicScore: ToeicScoreId?
) : BaseLdViewModel() {
    companion object {
        const val PASS_LINE = 495
        /**
         * The total cap is derived from the per-section cap: 495 * 2 = 990.
         */
        const val MAX_SCORE = PASS_LINE * 2
    }

    val loadingLd: UnitLiveEvent = UnitLiveEvent()
    val errorEvent: SingleLiveEvent<LocalDate> = SingleLiveEvent()
    val saveLd: UnitLiveEvent = UnitLiveEvent()
    val deleteLd: UnitLiveEvent = UnitLiveEvent()

    val testDateLd: MutableLiveData<LocalDate> = MutableLiveData<LocalDate>()
    val listeningScoreLd: MutableLiveData<String> = MutableLiveData<String>("")
    val readingScoreLd: MutableLiveData<String> = MutableLiveData<String>("")

    // Sum of both section scores, empty while the sum is zero
    val totalScoreLd: LiveData<String> = MediatorLiveData<String>().apply { setValue("") }.apply {
        // Both sections feed the same recompute, so editing either field refreshes the total.
        // Blank or non-numeric text counts as 0: listening "300" with reading "abc" gives "300",
        // and both blank gives "".
        listOf<LiveData<String>>(listeningScoreLd, readingScoreLd).forEach {
            addSource(it) { _ ->
                val total = getValue()
                val listening = listeningScoreLd.getValue()
                val reading = readingScoreLd.getValue()
                // All three values start as "", so this guard only skips an update after a field
                // has been set to null.
                if (total != null && listening != null && reading != null) {
                    val sum = (listening.toIntOrNull() ?: 0) + (reading.toIntOrNull() ?: 0)
                    setValue(if (sum > 0) sum.toString() else "")
                }
            }
        }
    }

    /**
     * Each validity flag starts false and is then set by its observer whenever the watched text
     * changes; the rule lives in that observer.
     */
    val readingValidLd: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()
            .apply { setValue(false) }
            .apply { addSource(readingScoreLd, PassLineObserver(this)) }

    val listeningValidLd: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()
            .apply { setValue(false) }
            .apply { addSource(listeningScoreLd, PassLineEditObserver(this)) }

    val totalValidLd: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()
            .apply { setValue(false) }
            .apply { addSource(totalScoreLd, HighScoreThresholdObserver(this)) }

    @JvmField val listeningVisibleLd: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    @JvmField val readingVisibleLd: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Starts as View.GONE, in line with the false initial value of its source flag.
     */
    val listeningVisibilityLd: MediatorLiveData<Int> =
        MediatorLiveData<Int>()
            .apply { setValue(View.GONE) }
            .apply { addSource(listeningVisibleLd, BooleanVisibilityObserver(this)) }

    val readingVisibilityLd: MediatorLiveData<Int> =
        MediatorLiveData<Int>()
            .apply { setValue(View.GONE) }
            .apply { addSource(readingVisibleLd, ToggleVisibilityObserver(this)) }

    // Saving needs a test date and non-blank scores within their maximums
    val saveEnabledLd: LiveData<Boolean> = MediatorLiveData<Boolean>().apply { setValue(false) }.apply {
        // Field edits reach this recompute through totalScoreLd, which is updated on every
        // listening or reading change. With a date set, listening "400" and reading "450" enable
        // saving. Reading "500" disables it because 500 > 495.
        listOf(totalScoreLd, testDateLd).forEach {
            addSource(it) { _ ->
                val enabled = getValue()
                val totalScore = totalScoreLd.getValue()
                val testDate = testDateLd.getValue()
                // Until a test date is chosen, no value is set, so saving stays at its initial
                // false.
                if (enabled != null && totalScore != null && testDate != null) {
                    setValue(
                        testDateLd.getValue() != null &&
                            totalScoreLd.getValue()?.isBlank() != true &&
                            listeningScoreLd.getValue()?.isBlank() != true &&
                            readingScoreLd.getValue()?.isBlank() != true &&
                            MAX_SCORE >= (totalScoreLd.getValue()?.toIntOrNull() ?: 0) &&
                            PASS_LINE >= (listeningScoreLd.getValue()?.toIntOrNull() ?: 0) &&
                            PASS_LINE >= (readingScoreLd.getValue()?.toIntOrNull() ?: 0)
                    )
                }
            }
        }
    }

    /**
     * Delete is offered only when editing an existing score; this is fixed at construction.
     */
    val deleteVisibilityLd: MutableLiveData<Int> =
        MutableLiveData<Int>(
            if (toeicScore == null) View.GONE else View.VISIBLE
        )

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Fills the fields from the score being edited; a new score (no id) starts blank.
     */
    fun fetchToeicScore() {
        // A new entry has nothing to load, so the fields keep their blank initial values.
        val id = toeicScore ?: return
        // If no score has the id, first throws inside map, and RxJava routes that exception to the
        // onError handler.
        getToeicScoreUseCase.toeicScoreRepository.fetchToeicScores()
            .map { scores -> scores.first { it.toeicScoreId == id } }
            .doOnSubscribe(InputLoadingStartListener(this))
            .doFinally(InputLoadingStopRunnable(this))
            .subscribeBy(onError = ShowErrorHandler.Default(this), onSuccess = ScoreFieldBinder.Default(this))
            .addTo(compositeDisposable)
    }

    /**
     * Saves the entered score (a new one, or the edited one under its id).
     */
    fun storeToeicScore() {
        // Blank or non-numeric fields count as 0 here, as in the total.
        val listening = listeningScoreLd.getValue()?.toIntOrNull() ?: 0
        val reading = readingScoreLd.getValue()?.toIntOrNull() ?: 0
        // Without a test date nothing is saved and no loading event is raised.
        val testDate = testDateLd.getValue() ?: return
        // The total is recomputed from the parsed sections, not read from totalScoreLd. Listening
        // 300 with reading 350 stores 650. Reading is passed before listening.
        val score = ToeicScore(toeicScore, testDate, listening + reading, reading, listening)
        storeToeicScoreUseCase.execute(score)
            .doOnSubscribe(InputLoadingStartHandler(this))
            .doFinally(InputLoadingStopAction(this))
            .subscribeBy(onError = SaveErrorHandler.Default(this), onSuccess = SaveResultHandler.Default(this, score))
            .addTo(compositeDisposable)
    }

    /**
     * Disposing cancels any in-flight fetch or save, so handlers holding this view model do not
     * run after it is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    interface Factory
}
