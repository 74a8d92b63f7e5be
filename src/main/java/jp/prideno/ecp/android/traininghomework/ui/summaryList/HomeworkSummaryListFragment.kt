/*
 * Shows the homework summary list and connects its view model to the screen around it. onAttach
 * checks the application, calls the navigator and takes the parent fragment as the listener.
 * onViewCreated binds the layout and wires view-model streams to the adapter, the error dialogs,
 * the shared toolbar view model and the parent. Item clicks go from the adapter into the view
 * model, come back out through itemClicks and then reach the parent's onItemClick.
 */
package jp.prideno.ecp.android.traininghomework.ui.summaryList

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.ui.viewmodel.SelectorViewModel as TopToolbarActivityViewModel
import app.homework.summary.HomeworkSummaryAdapter
import app.homework.summary.HomeworkSummaryItem
import app.homework.summary.HomeworkSummaryListener
import app.homework.navigation.HomeworkNavigator
import app.homework.binding.HomeworkSummaryListBinding
import jp.studysapurienglish.everyday.R

class HomeworkSummaryListFragment: Fragment(R.layout.fragment_homework_summary_list), HomeworkSummaryItem {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    private lateinit var screenTransition: HomeworkSummaryListener

    /**
     * Scoped to the activity, so this instance is shared with the other screens that use the same
     * toolbar.
     */
    private val toolbarViewModel: TopToolbarActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TopToolbarActivityViewModel::class.java)
    }

    /**
     * Scoped to this fragment; both view models need viewModelFactory injected before their first
     * access.
     */
    private val viewModel: HomeworkSummaryListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(HomeworkSummaryListViewModel::class.java)
    }

    /**
     * Clicks go to the view model rather than straight to the parent, so they arrive back through
     * itemClicks.
     */
    private val adapter: HomeworkSummaryAdapter by lazy {
        HomeworkSummaryAdapter(
            context = requireContext(),
            onClickItem = viewModel::onClickItem
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)

        val application = activity?.application
        // Fails fast with a ClassCastException when the application lacks ContainerApplication,
        // since the component lookup below depends on it.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(HomeworkNavigator::class.java).navigateToSummaryList(this)
        // This line is the first read of viewModel, so viewModelFactory must already be set here,
        // or lateinit access throws.
        lifecycle.addObserver(viewModel)
        // An unchecked cast: this fragment must be hosted by a parent fragment that implements
        // HomeworkSummaryListener.
        screenTransition = parentFragment as HomeworkSummaryListener
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing the menu removes every item, so this screen shows no menu entries.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow does the same as backEvent: it hands control to the parent's
        // onHeaderClick.
        return if (item.itemId == android.R.id.home) {
            screenTransition.onHeaderClick(this)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Each time the menu is prepared, this emits refreshEvent, whose observer below resets the
        // shared toolbar.
        viewModel.refreshEvent.emit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeworkSummaryListBinding.bind(view).apply {
            // Lets LiveData bound in the layout follow the view's lifecycle; the observers below
            // use the same owner and are removed when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@HomeworkSummaryListFragment.viewModel)
            recyclerView.adapter = adapter
        }

        viewModel.errors.observeValue(viewLifecycleOwner) { errors ->
            errorHandler.showResult(requireActivity(), errors)
        }

        viewModel.backEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onHeaderClick(this)
        }

        viewModel.refreshEvent.observeUnit(viewLifecycleOwner) {
            // Emits each picker event and selects this screen's title entry, so the shared toolbar
            // matches this screen whenever it is refreshed.
            toolbarViewModel.minutePicker.emit()
            toolbarViewModel.weekPicker.emit()
            toolbarViewModel.monthPicker.emit()
            toolbarViewModel.setSelectedIndex(R.string.homework_summary_list__toolbar)
        }

        viewModel.items.observeValue(viewLifecycleOwner) {
            // The adapter's own submitList handles each new list.
            adapter.submitList(it)
        }

        viewModel.itemClicks.observeValue(viewLifecycleOwner) { itemId ->
            screenTransition.onItemClick(this, itemId)
        }
    }
}
