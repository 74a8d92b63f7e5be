/*
 * Shows a report viewer with a weekly pager (detailPager) and a daily pager (viewPager), kept in
 * step through an activity-scoped SelectedPageViewModel. Page swipes are pushed into that view
 * model, and its selectedPageLd comes back to move both pagers, set the date title and take focus.
 * DrataViaViewerViewModel is registered as a lifecycle observer. Its events rebuild both adapters,
 * jump to the latest day, set up the toolbar and forward transitions to the parent fragment. Both
 * subscription methods need the binding, so they run from onViewCreated.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.flavor.ErrorDialogs
import app.dratavia.pager.DailyReportPagerAdapter
import app.dratavia.pager.PageEvent
import app.dratavia.pager.PageSelectionListener
import app.dratavia.pager.WeeklyReportPagerAdapter
import app.ui.binding.DrataViaViewerBinding
import app.ui.viewmodel.SelectorViewModel as TopToolbarActivityViewModel
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class DrataViaViewerFragment :
    Hilt_DrataViaViewerFragment(R.layout.fragment_study_report_viewer), PageEvent {

    private val drataViaViewModel by viewModels<DrataViaViewerViewModel>()
    /**
     * Scoped to the activity, so the instance outlives this fragment's view and is shared with any
     * other fragment that requests it from the same activity.
     */
    private val selectedPageViewModel by viewModels<SelectedPageViewModel>({ requireActivity() })
    /**
     * Lazy because the injected factory and the activity are not available when the fragment is
     * constructed; the first read happens in the menuPrepared observer.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TopToolbarActivityViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs
    private lateinit var screenTransition: PageSelectionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this call, the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        // Precondition: the fragment must sit inside a parent fragment that implements
        // PageSelectionListener; otherwise this cast throws during attach.
        screenTransition = parentFragment as PageSelectionListener
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_study_report_viewer, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.study_report__action_today -> {
                // Handled in subscribeToUiEvents, which jumps the daily pager to index 0 without
                // animation.
                drataViaViewModel.todayClicked.emit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Each time the menu is prepared, the menuPrepared observer sets up the toolbar through
        // the activity view model.
        drataViaViewModel.menuPrepared.emit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hooks up the view model's @OnLifecycleEvent methods. A newly added observer is brought
        // up to the current state, so ON_CREATE fires at once. ON_RESUME then fires on every
        // resume, and each resume leads to an adapter rebuild.
        lifecycle.addObserver(drataViaViewModel)

        val binding = DrataViaViewerBinding.bind(view).apply {
            lifecycleOwner = this@DrataViaViewerFragment.viewLifecycleOwner
            setViewModel(drataViaViewModel)
            setSelectedPage(selectedPageViewModel)

            detailPager.run {

                offsetLeftAndRight(2)

                // @ACTION: Week page was selected.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Pushes the weekly position into the shared view model, whose
                        // selectedPageLd observer checks it against currentItem before moving the
                        // pager.
                        selectedPageViewModel.onWeekPageSelected(position)
                    }
                })
            }

            // @ACTION: Daily page was selected.
            viewPager.run {

                offsetLeftAndRight(7)

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Same round trip as the weekly pager, for the daily position.
                        selectedPageViewModel.onDailyPageSelected(position)
                    }
                })
            }
        }

        // Setup
        subscribeToUiEvents(binding)
        subscribeToStateChanges(binding)

        // Action
        selectedPageViewModel.observeShouldRefresh()
    }

    private fun subscribeToStateChanges(binding: DrataViaViewerBinding) {
        selectedPageViewModel.selectedPageLd
            .observeValue(viewLifecycleOwner) { nextPage ->

                // Set locations
                binding.run {
                    // Moves the pager only when the emitted position differs from what it already
                    // shows, so a position that came from a swipe is not applied again. For
                    // example, after a swipe to daily page 3 followed by an emitted dailyPosition
                    // of 3, nothing is set. The daily jump is instant; the weekly jump below is
                    // animated.
                    if (nextPage.dailyPosition != viewPager.currentItem) {
                        // set daily page number
                        viewPager.setCurrentItem(nextPage.dailyPosition, false)
                    }
                    if (nextPage.weeklyDatePosition != detailPager.currentItem) {
                        // set weekly date position
                        detailPager.setCurrentItem(nextPage.weeklyDatePosition, true)
                    }

                    // set date
                    pageTitle.text = nextPage.date.format(
                        DateTimeFormatter.ofPattern(
                            getString(
                                R.string.study_report__selected_date_format
                            )
                        )
                    )
                }

                // Move the focus to the root view
                binding.run {
                    // In touch mode, requestFocus only succeeds on views that are focusable in
                    // touch mode, so this flag is set first.
                    root.isFocusableInTouchMode = true
                    root.requestFocus()
                }
            }

        selectedPageViewModel.run {

            dailyLd.observeUnit(viewLifecycleOwner) {
                // Each daily data emission replaces both adapters and refreshes the selection.
                setUpBinding(binding)
            }

            events.observeValue(viewLifecycleOwner) { error ->
                errorHandler.showResult(requireActivity(), error)
            }

            // initialize the date
            refreshToday()
        }
    }

    private fun subscribeToUiEvents(binding: DrataViaViewerBinding) {
        drataViaViewModel.run {
            events.observeValue(viewLifecycleOwner) { error ->
                errorHandler.showResult(requireActivity(), error)
            }
            transitionEvent.observeUnit(viewLifecycleOwner) {
                // Notifies the parent fragment's PageSelectionListener, passing this fragment.
                screenTransition.onPageSelected(this@DrataViaViewerFragment)
            }
            todayClicked.observeUnit(viewLifecycleOwner) {
                // Show recent data
                binding.viewPager.setCurrentItem(ZERO_INDEX, false)
            }
            menuPrepared.observeUnit(viewLifecycleOwner) {
                // Set the screen title
                activityViewModel.minutePicker.emit()
                activityViewModel.weekPicker.emit()
                activityViewModel.dayPicker.emit()
                // Passes the viewer title's string resource id to the activity view model after
                // the three picker events.
                activityViewModel.setSelectedIndex(R.string.study_report__viewer_title)
            }
            refreshRequested.observeUnit(viewLifecycleOwner) {
                // Refreshes requested on resume and on date changes end here, rebuilding both
                // pagers.
                setUpBinding(binding)
            }
        }
    }

    private fun setUpBinding(binding: DrataViaViewerBinding) {
        // New adapters replace the old ones, so both pagers drop their current pages and start
        // over. refreshToday then asks the shared view model to set today's selection again.
        binding.detailPager.adapter = WeeklyReportPagerAdapter(this@DrataViaViewerFragment)
        binding.viewPager.adapter = DailyReportPagerAdapter(this@DrataViaViewerFragment)
        selectedPageViewModel.refreshToday()
    }

    private companion object {
        /** daily ViewPager index of 0 is the latest known date. **/
        private const val ZERO_INDEX = 0
    }

}
