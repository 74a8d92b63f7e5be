package jp.prideno.ecp.android.userpresentation.ui.score.input

import android.view.View
import androidx.lifecycle.LiveData
import app.analytics2.AnalyticsTracker
import app.score.filter.ToeicScoreRepositoryHolder
import app.score.filter.ToeicScoreRepositoryProvider
import app.score.input.listeners.BooleanVisibilityObserver
import app.score.input.listeners.HighScoreThresholdObserver
import app.score.input.listeners.PassLineEditObserver
import app.score.input.listeners.PassLineObserver
import app.score.input.listeners.ToggleVisibilityObserver
import app.toeic.model.ToeicScoreId
import app.toeic.usecase.ScoreResultUseCase
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import b1.a.i.c.a
import java.time.LocalDate
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import y0.r.o
import y0.r.q

class ToeicScoreInputViewModel(
    private val getToeicScoreUseCase: ToeicScoreRepositoryProvider,
    private val storeToeicScoreUseCase: ScoreResultUseCase,
    private val deleteToeicScoreUseCase: ToeicScoreRepositoryHolder,
    private val tracker: AnalyticsTracker,
    private val toeicScore: ToeicScoreId?
) : BaseLdViewModel() {
    companion object {
        /**
         * Each section is capped at 495, so the total can be at most 990.
         */
        const val PASS_LINE = 495
        const val MAX_SCORE = PASS_LINE * 2
    }

    val loadingLd: UnitLiveEvent = UnitLiveEvent()
    val errorEvent: SingleLiveEvent<LocalDate> = SingleLiveEvent()
    val saveLd: UnitLiveEvent = UnitLiveEvent()
    val deleteLd: UnitLiveEvent = UnitLiveEvent()

    val testDateLd: q<LocalDate> = q<LocalDate>()
    val listeningScoreLd: q<String> = q<String>("")
    val readingScoreLd: q<String> = q<String>("")

    // Sum of both section scores, empty while the sum is zero
    val totalScoreLd: LiveData<String> = o<String>().apply { l("") }.apply {
        // Recomputed whenever either section score changes. Text that does not parse as an integer
        // counts as 0. For example, "300" and "abc" give "300", and two blanks give "".
        listOf<LiveData<String>>(listeningScoreLd, readingScoreLd).forEach {
            m(it) { _ ->
                val total = d()
                val listening = listeningScoreLd.d()
                val reading = readingScoreLd.d()
                // Nothing is recomputed while the current total or either section value is null.
                if (total != null && listening != null && reading != null) {
                    val sum = (listening.toIntOrNull() ?: 0) + (reading.toIntOrNull() ?: 0)
                    l(if (sum > 0) sum.toString() else "")
                }
            }
        }
    }

    val readingValidLd: o<Boolean> =
        o<Boolean>()
            .apply { l(false) }
            .apply { m(readingScoreLd, PassLineObserver(this)) }

    val listeningValidLd: o<Boolean> =
        o<Boolean>()
            .apply { l(false) }
            .apply { m(listeningScoreLd, PassLineEditObserver(this)) }

    val totalValidLd: o<Boolean> =
        o<Boolean>()
            .apply { l(false) }
            .apply { m(totalScoreLd, HighScoreThresholdObserver(this)) }

    val listeningVisibleLd: q<Boolean> = q<Boolean>(false)
    val readingVisibleLd: q<Boolean> = q<Boolean>(false)

    val listeningVisibilityLd: o<Int> =
        o<Int>()
            .apply { l(View.GONE) }
            .apply { m(listeningVisibleLd, BooleanVisibilityObserver(this)) }

    val readingVisibilityLd: o<Int> =
        o<Int>()
            .apply { l(View.GONE) }
            .apply { m(readingVisibleLd, ToggleVisibilityObserver(this)) }

    // Saving needs a test date and non-blank scores within their maximums
    val saveEnabledLd: LiveData<Boolean> = o<Boolean>().apply { l(false) }.apply {
        listOf(totalScoreLd, testDateLd).forEach {
            m(it) { _ ->
                val enabled = d()
                val totalScore = totalScoreLd.d()
                val testDate = testDateLd.d()
                // Nothing is recomputed while the current flag, the total or the date is null.
                if (enabled != null && totalScore != null && testDate != null) {
                    // The blank checks use "!= true", so a null score does not block saving. A
                    // non-numeric score counts as 0 and always passes the limit checks. For
                    // example, 495 and 400 give 895 and saving is enabled, but 500 in either
                    // section disables it.
                    l(
                        testDateLd.d() != null &&
                            totalScoreLd.d()?.isBlank() != true &&
                            listeningScoreLd.d()?.isBlank() != true &&
                            readingScoreLd.d()?.isBlank() != true &&
                            MAX_SCORE >= (totalScoreLd.d()?.toIntOrNull() ?: 0) &&
                            PASS_LINE >= (listeningScoreLd.d()?.toIntOrNull() ?: 0) &&
                            PASS_LINE >= (readingScoreLd.d()?.toIntOrNull() ?: 0)
                    )
                }
            }
        }
    }

    /**
     * The delete control is shown only when an existing score id was passed in.
     */
    val deleteVisibilityLd: q<Int> =
        q<Int>(
            if (toeicScore == null) View.GONE else View.VISIBLE
        )

    private val compositeDisposable: a = a()

    override fun p() {
        compositeDisposable.d()
    }

    interface Factory
}
