/*
 * Creates the weekly-dates view model for one fragment. Its dependencies come from the app
 * component reached through the fragment's injected factory, and two of them are wrapped in new
 * holder and use-case objects. The week offset comes from the fragment's arguments, so the
 * fragment must already have both its injected factory and its arguments when create runs.
 */
package app.dratavia.weekly.dates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.report.load.DailyReportHolder
import app.report.load.PublishReportedUseCase
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesFragment
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesViewModel

class WeeklyDatesViewModelFactory(private val fragment: DrataViaWeeklyDatesFragment) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * The unchecked cast assumes modelClass is DrataViaWeeklyDatesViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Dependencies come from the component behind the fragment's injected factory
        val component = (fragment.viewModelFactory as app.di.DrataViaWeeklyDatesViewModelFactory).component
        // requireArguments throws when the fragment has no arguments bundle, and a missing
        // WEEKS_AGO key yields 0.
        val weeksAgo = fragment.requireArguments().getInt("WEEKS_AGO")

        // The holder and the use case are built anew on every create call.
        val dailyReportHolder = DailyReportHolder(
            dailyReportRepository = component.appComponent.getCommentaryHelper()
        )
        val publishReportedUseCase = PublishReportedUseCase(
            publishReportedEventService = component.appComponent.getPhraseDeckBuilder()
        )
        return DrataViaWeeklyDatesViewModel(
            getWeeklyReportUseCase = dailyReportHolder,
            getUserProfileUseCase = component.appComponent.getUserProfileSource(),
            observeShouldRefreshWeeklyUseCase = publishReportedUseCase,
            appFlavorProvider = component.appComponent.getContentRepository(),
            weeksAgo = weeksAgo,
        ) as T
    }
}
