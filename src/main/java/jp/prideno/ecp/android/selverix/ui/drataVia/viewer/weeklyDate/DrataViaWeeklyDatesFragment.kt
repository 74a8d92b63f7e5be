/*
 * Shows seven day views for one week and keeps them in step with two view models. The weekly view
 * model is scoped to this fragment and registered on its lifecycle, so it loads its data by
 * itself. Each DrataViaWeeklyItems it publishes on reportLd is spread over the Monday to Sunday
 * views, with one click listener per day. The selected-page view model is scoped to the activity
 * and shared with sibling screens, and its current page decides which day view is marked current.
 * Errors from the weekly view model's events go to the injected error dialogs.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import javax.inject.Inject
import app.ui.binding.WeeklyDatesBinding
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel
import app.dratavia.pager.page.SelectedPage as DrataViaSelectedPage
import app.dratavia.weekly.dates.MondayClickListener
import app.dratavia.weekly.dates.TuesdayClickListener
import app.dratavia.weekly.dates.WednesdayClickListener
import app.dratavia.weekly.dates.ThursdayClickListener
import app.dratavia.weekly.dates.FridayClickListener
import app.dratavia.weekly.dates.SaturdayClickListener
import app.dratavia.weekly.dates.SundayClickListener
import app.dratavia.weekly.dates.WeeklyDatesViewModelFactory
import app.dratavia.weekly.dates.model.DrataViaWeeklyItems
import app.ui.observer.ScreenState
import app.ui.base2.ActivityContextProvider
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class DrataViaWeeklyDatesFragment : Hilt_DrataViaWeeklyDatesFragment(R.layout.fragment_study_report_weekly_date),
    ActivityContextProvider {

    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when the
     * fragment is removed.
     */
    val weeklyDatesViewModel: DrataViaWeeklyDatesViewModel by viewModels { WeeklyDatesViewModelFactory(this) }

    @Inject
    lateinit var viewModelFactory: DrataViaWeeklyDatesViewModel.ViewState

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Scoped to the activity, so every fragment that requests it gets the same instance and sees
     * the same selected page.
     */
    val selectedPageViewModel: SelectedPageViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is added to the fragment lifecycle rather than viewLifecycleOwner. The
        // registry replays ON_CREATE to the new observer at once, and refreshAll then runs on each
        // ON_RESUME.
        lifecycle.addObserver(weeklyDatesViewModel)

        val binding = WeeklyDatesBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setModel(weeklyDatesViewModel)
        }

        weeklyDatesViewModel.events.observeValue(viewLifecycleOwner) { screenState: ScreenState ->
            errorHandler.showResult(requireActivity(), screenState)
        }

        // Runs for every report posted: it sets up all seven views again and replaces their click
        // listeners with new ones bound to this fragment.
        val onReportNext = { items: DrataViaWeeklyItems ->
            binding.run {
                mondayView.apply {
                    setUp(items.monday)
                    setOnClickListener(MondayClickListener(this@DrataViaWeeklyDatesFragment))
                }
                tuesdayView.apply {
                    setUp(items.tuesday)
                    setOnClickListener(TuesdayClickListener(this@DrataViaWeeklyDatesFragment))
                }
                wednesdayView.apply {
                    setUp(items.wednesday)
                    setOnClickListener(WednesdayClickListener(this@DrataViaWeeklyDatesFragment))
                }
                thursdayView.apply {
                    setUp(items.thursday)
                    setOnClickListener(ThursdayClickListener(this@DrataViaWeeklyDatesFragment))
                }
                fridayView.apply {
                    setUp(items.friday)
                    setOnClickListener(FridayClickListener(this@DrataViaWeeklyDatesFragment))
                }
                saturdayView.apply {
                    setUp(items.saturday)
                    setOnClickListener(SaturdayClickListener(this@DrataViaWeeklyDatesFragment))
                }
                sundayView.apply {
                    setUp(items.sunday)
                    setOnClickListener(SundayClickListener(this@DrataViaWeeklyDatesFragment))
                }
            }
            Unit
        }

        weeklyDatesViewModel.reportLd.observeValue(viewLifecycleOwner, onReportNext)

        selectedPageViewModel.selectedPageLd.observeValue(viewLifecycleOwner) { selectedPage: DrataViaSelectedPage ->
            val selectedDayOfWeek = selectedPage.date.dayOfWeek
            binding.run {
                mondayView.setCurrent(selectedDayOfWeek == DayOfWeek.MONDAY)
                tuesdayView.setCurrent(selectedDayOfWeek == DayOfWeek.TUESDAY)
                wednesdayView.setCurrent(selectedDayOfWeek == DayOfWeek.WEDNESDAY)
                thursdayView.setCurrent(selectedDayOfWeek == DayOfWeek.THURSDAY)
                fridayView.setCurrent(selectedDayOfWeek == DayOfWeek.FRIDAY)
                saturdayView.setCurrent(selectedDayOfWeek == DayOfWeek.SATURDAY)
                sundayView.setCurrent(selectedDayOfWeek == DayOfWeek.SUNDAY)
            }
        }
    }
}
