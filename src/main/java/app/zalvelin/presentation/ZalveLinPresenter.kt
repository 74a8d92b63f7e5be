/*
 * Drives the study-plan screen. loadZalveLin fetches the weekly target, marks either the matching
 * preset choice or a rounded custom option as selected, and hands the view model to the view.
 * selectOption replaces that pick, and saveZalveLin stores its seconds and then moves on.
 * viewModel, view and screenTransition are lateinit and must be assigned before loading or saving,
 * because those flows use them. Each request shows progress while it runs, reports failure through
 * a retry dialog and adds its subscription to one CompositeDisposable.
 */
package app.zalvelin.presentation

import app.analytics2.AnalyticsTracker
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.zalvelin.list.ZalveLinOption
import app.zalvelin.usecase.plan.ZalveLinService
import app.zalvelin.usecase.plan.ZalveLinUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.studysapurienglish.everyday.R
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import unnamed.ScreenDialogClick

/**
 * Results and errors are observed on uiScheduler, so the view calls inside the callbacks run
 * there.
 */
class ZalveLinPresenter(
    private val getZalveLinUseCase: ZalveLinUseCase,
    private val storeZalveLinUseCase: ZalveLinService,
    private val uiScheduler: Scheduler,
    private val appFlavorProvider: ModelProvider,
    private val errorHandler: ErrorDialogs,
    private val tracker: AnalyticsTracker
) {
    internal val weeklyChoices = listOf(
        ZalveLinOption.Choice(
            30,
            ZalveLinOption.Choice.UnitType.MinutePerWeek,
            null
        ),
        ZalveLinOption.Choice(
            1,
            ZalveLinOption.Choice.UnitType.HourPerWeek,
            null
        ),
        ZalveLinOption.Choice(
            2,
            ZalveLinOption.Choice.UnitType.HourPerWeek,
            null
        )
    )

    /**
     * Unlike the plain daily list, each entry here carries a description string resource as its
     * third argument.
     */
    private val dailyChoices = listOf(
        ZalveLinOption.Choice(
            1,
            ZalveLinOption.Choice.UnitType.HourPerDay,
            R.string.learning_plan__one_hour_per_day_description
        ),
        ZalveLinOption.Choice(
            2,
            ZalveLinOption.Choice.UnitType.HourPerDay,
            R.string.learning_plan__two_hours_per_day_description
        ),
        ZalveLinOption.Choice(
            3,
            ZalveLinOption.Choice.UnitType.HourPerDay,
            R.string.learning_plan__three_hours_per_day_description
        )
    )
    private val dailyChoicesPlain = listOf(
        ZalveLinOption.Choice(
            1,
            ZalveLinOption.Choice.UnitType.HourPerDay,
            null
        ),
        ZalveLinOption.Choice(
            2,
            ZalveLinOption.Choice.UnitType.HourPerDay,
            null
        ),
        ZalveLinOption.Choice(
            3,
            ZalveLinOption.Choice.UnitType.HourPerDay,
            null
        )
    )
    private val dailyChoicesCopy = listOf(
        ZalveLinOption.Choice(
            1,
            ZalveLinOption.Choice.UnitType.HourPerDay,
            null
        ),
        ZalveLinOption.Choice(
            2,
            ZalveLinOption.Choice.UnitType.HourPerDay,
            null
        ),
        ZalveLinOption.Choice(
            3,
            ZalveLinOption.Choice.UnitType.HourPerDay,
            null
        )
    )
    private val defaultChoices = listOf(
        ZalveLinOption.Choice(
            30,
            ZalveLinOption.Choice.UnitType.MinutePerWeek,
            null
        ),
        ZalveLinOption.Choice(
            1,
            ZalveLinOption.Choice.UnitType.HourPerWeek,
            null
        ),
        ZalveLinOption.Choice(
            2,
            ZalveLinOption.Choice.UnitType.HourPerWeek,
            null
        )
    )
    /**
     * Must be set before loadZalveLin, since a successful load searches its choices and may change
     * its custom option.
     */
    lateinit var viewModel: ZalveLinViewModel
    lateinit var view: ZalveLinView
    private val compositeDisposable = CompositeDisposable()

    lateinit var screenTransition: ZalveLinScreenTransition

    /**
     * Stays null until a load succeeds, and saveZalveLin does nothing while it is null.
     */
    private var selectedOption: ZalveLinOption? = null

    /**
     * Progress appears on subscribe and is dismissed in doFinally, which runs after success, error
     * or disposal. On error, a retry dialog opens whose two buttons go to ScreenDialogClick with 0
     * and 1 and this presenter.
     */
    fun loadZalveLin() {
        getZalveLinUseCase
            .execute()
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showProgress() }
            .doFinally { view.dismissProgress() }
            .subscribeBy({ throwable ->
                errorHandler.showRetryDialog(
                    view.requireActivity(),
                    throwable,
                    { dialog, which -> ScreenDialogClick(0, this).invoke(dialog, which) },
                    { dialog, which -> ScreenDialogClick(1, this).invoke(dialog, which) }
                )
            }) { zalveLinTime ->
                val seconds = zalveLinTime.secondsPerWeek

                // A preset matches only when its seconds equal the fetched secondsPerWeek exactly;
                // otherwise the custom option is used.
                viewModel.choices.find {
                    it.seconds == seconds
                }.run {
                    // run returns whichever object the if picks, the custom option or the found
                    // choice, and also stores that same object as selectedOption.
                    if (this == null) viewModel.custom.apply {
                        // daily time, rounded up to a multiple of 15 minutes (at least 15 minutes)
                        val daily = seconds / 7
                        // For example, 10500 s per week gives 1500 s per day, and ceil(1500 / 900)
                        // = 2 gives 1800 s; 3000 s per week gives about 428 s per day, which is
                        // below 900, so 900 s is used.
                        secondsPerDay = if (daily < TimeUnit.MINUTES.toSeconds(15)) {
                            TimeUnit.MINUTES.toSeconds(15)
                        } else {
                            val default = TimeUnit.MINUTES.toSeconds(15)
                            (ceil(daily / default.toDouble()) * default.toDouble()).toLong()
                        }
                        selected = true
                    } else apply {
                        selected = true
                    }
                }.also {
                    selectedOption = it
                }

                // Called after selection so the view sees the selected flag and any custom
                // secondsPerDay.
                view.showZalveLin(viewModel)
            }.addTo(compositeDisposable)
    }

    /** Loads the plan again (retry button of the load error dialog). */
    fun reload() = loadZalveLin()

    /** The option the user picks in the plan list (the adapter's onItemSelected); saving stores its seconds. */
    fun selectOption(option: ZalveLinOption) {
        selectedOption = option
    }

    /**
     * Does nothing when no option is selected or its learningSeconds is null. On failure, the
     * dialog's confirm button runs saveZalveLin again through ConfirmSaveListener, which reads
     * selectedOption afresh; the other button does nothing.
     */
    fun saveZalveLin() {
        selectedOption?.learningSeconds?.let { seconds ->
            storeZalveLinUseCase
                .execute(seconds)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showProgress() }
                .doFinally { view.dismissProgress() }
                .subscribeBy({ throwable ->
                    errorHandler.showRetryDialog(
                        view.requireActivity(),
                        throwable,
                        ConfirmSaveListener(this),
                        NoOpDialogListener
                    )
                }) {
                    // Runs only after a successful store: the event is logged with the saved
                    // seconds as "objective", and then the screen transition follows.
                    tracker.logEventWithParams(
                        "【完了】目標設定",
                        mutableMapOf<String, Any>("objective" to seconds)
                    )
                    screenTransition.navigateTo(view)
                }.addTo(compositeDisposable)
        }
    }
}
