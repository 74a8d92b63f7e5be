package app.dratavia.daily.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.daily.report.date.DateChangeRefresher
import app.di.AppComponent2
import app.selverix.report.session.TodayReportFactory
import app.notification.NotificationChannelIds
import app.report.load.DailyReportDraftUseCase
import app.report.load.DailyReportUseCase
import app.report.load.TodayUseCase
import app.usecase.training.holder.TrainingClientHolder
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyFragment
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel

/**
 * Builds DrataViaDailyViewModel by hand from the fragment's injected component and passes it
 * the fragment's daysAgo.
 */
class DrataViaDailyViewModelFactory(
    val fragment: DrataViaDailyFragment
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always returns DrataViaDailyViewModel. The cast is unchecked, so
     * asking for another type fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The fragment's viewModelFactory must already be set and be a
        // DrataViaDailyViewModelFactoryImpl, or this throws ClassCastException.
        val viewModelFactory = fragment.viewModelFactory as app.di.DrataViaDailyViewModelFactory
        val comp = viewModelFactory.component
        // The app-level component is reached through the enclosing injector components.
        val appComp = comp.activityInjector.activityComponent.appComponent
        // Read once, at creation. This factory does not pass later changes to fragment.daysAgo.
        val daysAgo = fragment.daysAgo

        val whatLearnedRepo = appComp.whatLearnedRepository()
        val trainingClient = TrainingClientHolder(appComp.trainingClient())
        val dailyReportUseCase = DailyReportUseCase(
            appComp.getCommentaryHelper(),
            appComp.getSpeakingTracker(),
            appComp.provideLessonFileCache()
        )
        val userRepo = AppComponent2.cachedUserProfileSource(appComp)
        val dailyReportDraftUseCase = DailyReportDraftUseCase(
            appComp.getCommentaryHelper(),
            appComp.getPhraseDeckBuilder(),
            appComp.getSpeakingTracker()
        )
        val todayUseCase = TodayUseCase(
            appComp.provideLessonFileCache(),
            appComp.getSpeakingTracker(),
            NotificationChannelIds()
        )
        val todayReportFactory = TodayReportFactory(
            appComp.provideLessonFileCache(),
            appComp.getCommentaryHelper(),
            appComp.getTrainingSettings()
        )
        val dateChangeRefresher = DateChangeRefresher(
            appComp.provideLessonFileCache(),
            appComp.getCommentaryHelper(),
            appComp.getFeedbackMapper()
        )
        // The arguments are positional and must follow the constructor's parameter order.
        return DrataViaDailyViewModel(
            whatLearnedRepo,
            trainingClient,
            dailyReportUseCase,
            userRepo,
            dailyReportDraftUseCase,
            todayUseCase,
            todayReportFactory,
            dateChangeRefresher,
            daysAgo
        ) as T
    }
}
