/*
 * Loads the learning streak summary together with the user's data, then pushes the figures, badge
 * and permission flag to the view and plays a sound. The view and listener are set from outside
 * and read inside subscription callbacks. Restoring the streak reloads the same data when it
 * completes. All subscriptions go into one CompositeDisposable.
 */
package app.selverix.continuous.listeners

import android.content.DialogInterface
import app.cache.CachePolicy
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.dalrirex.SelveRixRepository
import app.preferences.sound.SoundEffect
import app.reminder.unit.StudyRecordSummaryUseCase
import app.study.model.StudyRecordSummary
import app.usecase.learning.ImageUseCase
import app.usecase.learning.PreferenceUseCase
import app.usecase.learning.StudyContinuationUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog

class ContinuousLearningDaysPresenter internal constructor(
    private val getUserProfileUseCase: SelveRixRepository,
    internal val saveImageUseCase: ImageUseCase,
    internal val getStudyRecordSummaryUseCase: StudyRecordSummaryUseCase,
    internal val updateContinuousLearningDaysLastOpenedAtUseCase: PreferenceUseCase,
    @JvmField val appFlavorProvider: ModelProvider,
    private val restoreStudyContinuationUseCase: StudyContinuationUseCase,
    internal val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
) {

    /**
     * Both must be assigned before a load or restore result arrives, since the callbacks read
     * them; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var view: ContinuousLearningDaysView
    lateinit var listener: ContinuousLearningDaysDialog.ContinuousLearningDaysDialogListener

    lateinit var from: ContinuousLearningDaysDialog.From
    /**
     * Stays null until the first successful load, then holds the newest summary.
     */
    @JvmField var latestSummary: StudyRecordSummary? = null
    internal val compositeDisposable = CompositeDisposable()

    fun loadContinuousLearningDays() {
        // zipWith emits only after both sources succeed, as a Pair; a failure in either goes to
        // onError. observeOn moves the view calls onto uiScheduler.
        getStudyRecordSummaryUseCase.fetchStudyRecordSummary()
            .zipWith(getUserProfileUseCase.fetchUserData(CachePolicy.UseCache))
            .observeOn(uiScheduler)
            .subscribeBy(
                // On confirming the error dialog, notify the listener and close the view
                onError = { errorHandler.showConfirmDialog(view.requireActivity(), it) { _: DialogInterface, _: Int -> listener.onViewAttached(view); view.dismiss() } }
            ) { (summary, userProfile) ->
                SoundEffect.ContinuousLearningDays.play()
                latestSummary = summary

                view.showContinuousLearningDays(
                    summary.continuousStudyCount,
                    summary.continuousStudyCountBestRecord,
                    summary.isContinuousStudyBestRecord,
                    summary.isContinuousStudyBestRecord.let {
                        // Example: a record streak gives Best, otherwise Normal; the same flag is
                        // also passed as isNewBestCount.
                        if (it) {
                            ContinuousLearningBadgeType.Best
                        } else {
                            ContinuousLearningBadgeType.Normal
                        }
                    },
                    userProfile.hasOrganizationPermissionForFlavor(
                        appFlavor = appFlavorProvider.get()
                    ),
                    summary.hasStudyContinuationDays
                )
                // Only hasStudyContinuationDays decides whether the animation plays.
                if (summary.hasStudyContinuationDays) {
                    view.showBestRecordAnimation()
                }
            }.addTo(compositeDisposable)
    }

    /** Restores the previous streak, then shows the days again. */
    fun onClickConfirmRestore() {
        // On completion RetryLoadAction reloads the streak. On failure LoadFailureHandler passes
        // no click action, so neither listener nor dismiss runs.
        restoreStudyContinuationUseCase.restoreStudyContinuation()
            .observeOn(uiScheduler)
            .subscribeBy(onError = LoadFailureHandler(this), onComplete = RetryLoadAction(this))
            .addTo(compositeDisposable)
    }

    /** Keeps the current streak and shows the days again. */
    fun onClickCancelRestore() {
        // Leaves the streak untouched.
        loadContinuousLearningDays()
    }
}
