/*
 * Holds the dependencies and mutable state shared by the counseling handlers: each handler reads
 * use cases, the UI scheduler and the tracker from here and writes its results into viewModel. The
 * lateinit view, screenTransition and viewModel must be assigned before any handler runs, or
 * reading them throws UninitializedPropertyAccessException.
 */
package app.counseling

import app.analytics2.AnalyticsTracker
import app.counseling.holder.CounselingSheetHolder
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.home.holder.UserProfileHolder
import app.initial.reset.UserProfileCacheReader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class CounselingPresenter @Inject constructor(
    val getUserProfileUseCase: UserProfileCacheReader,
    val getSubmittedCounselingSheetUseCase: CounselingSheetHolder,
    val getCoachingStatusUseCase: UserProfileHolder,
    val appFlavorProvider: ModelProvider,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
    val tracker: AnalyticsTracker
) {

    lateinit var view: LoadingView
    lateinit var screenTransition: ScreenTransition
    /**
     * Collects subscriptions, such as the one CoachingStatusHandler adds, so they can be disposed
     * together.
     */
    val compositeDisposable = CompositeDisposable()
    lateinit var viewModel: SettingsViewModel

}
