/*
 * Drives the input screen for a textbook study report, where date, learning time and rating are
 * edited and the report is saved or deleted. The fragment observes events and LiveData from its
 * view model and turns them into dialogs, menu changes, toolbar setup and calls to the parent
 * listener. Dialog callbacks read the current session draft, change it and hand it back through
 * updateSession. The options menu is kept in a field so later events can show or hide the delete
 * item.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.input

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import java.time.Duration
import java.time.LocalDate

import javax.inject.Inject

import app.ui.binding.DrataViaInputBinding
import app.selverix.dratavia.input.ClearInputClickListener
import app.selverix.dratavia.input.DrataViaInputListener
import app.selverix.dratavia.input.DrataViaInputScreen
import app.selverix.dratavia.input.DrataViaInputViewModelFactory
import app.selverix.dratavia.input.SetFiveRatingClickListener
import app.selverix.dratavia.input.SetOneRatingClickListener
import app.selverix.dratavia.input.SubmitErrorClickListener
import app.selverix.dratavia.input.SubmitReportClickListener
import app.selverix.dratavia.input.ToggleOptionClickListener
import app.report.textbook.TextBookReportDraft
import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog
import app.selverix.continuous.listeners.ContinuousLearningDaysView
import jp.prideno.ecp.android.selverix.ui.drataVia.input.confirmDeleteReport.ConfirmDeleteReportDialog
import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeDialog
import app.ui.dratavia.inputlearningtime.InputLearningTimeListener
import jp.prideno.ecp.android.shared.ecp.view.dialog.DateSelectorDialog
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.ui.viewmodel.SelectorViewModel as TopToolbarActivityViewModel
import app.flavor.ErrorDialogs

import jp.studysapurienglish.everyday.R

class DrataViaInputFragment :
    Hilt_DrataViaInputFragment(R.layout.fragment_study_report_input),
    DrataViaInputScreen,
    DateSelectorDialog.DateSelectionListener,
    ConfirmDeleteReportDialog.OnDismissListener,
    InputLearningTimeDialog.OnDismissListener,
    ContinuousLearningDaysDialog.ContinuousLearningDaysDialogListener {

    companion object {
        /**
         * Passed to setTargetFragment so the date dialog can report back to this fragment.
         */
        const val REQUEST_CODE = 0
    }

    @Inject
    lateinit var errorHandler: ErrorDialogs

    @Inject
    lateinit var viewModelCreator: DrataViaInputViewModel.UiEvent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach from the parent fragment. Every navigation outcome (cancel, save,
     * session created) goes through it.
     */
    lateinit var screenTransition: DrataViaInputListener

    /**
     * Scoped to the activity, so this fragment shares the instance with anything else that uses
     * the same provider. Lazy creation defers requireActivity until first use.
     */
    private val topToolbarViewModel: TopToolbarActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[TopToolbarActivityViewModel::class.java]
    }

    /**
     * Created by DrataViaInputViewModelFactory, not by the injected viewModelFactory.
     */
    val viewModel: DrataViaInputViewModel by viewModels {
        DrataViaInputViewModelFactory(this)
    }

    /**
     * Stays null until onCreateOptionsMenu runs. The visibility observers use safe calls, so
     * events that arrive before then change nothing.
     */
    private var optionsMenu: Menu? = null

    override fun onDateSelected(localDate: LocalDate) {
        // A null draft ends the call with no change. Otherwise the draft is changed in place and
        // passed back so the view model can publish it.
        val report = viewModel.sessionLd.value ?: return
        report.date = localDate
        viewModel.updateSession(report)
    }

    override fun onTimeSet(from: InputLearningTimeListener, hours: Int, minutes: Int) {
        val report = viewModel.sessionLd.value ?: return
        // The picked time is stored as a total of seconds; for example 1 h and 30 min gives 3600 +
        // 1800 = 5400.
        report.note = Duration.ofHours(hours.toLong()).plusMinutes(minutes.toLong()).seconds
        viewModel.updateSession(report)
    }

    override fun onDismiss(from: ConfirmDeleteReportDialog) {
        // Only a report that already exists is deleted. A new draft or a missing one leaves the
        // dismissal with no effect.
        when (val report = viewModel.sessionLd.value) {
            is TextBookReportDraft.NewTextBookReport -> Unit
            is TextBookReportDraft.ExistingTextBookReport -> viewModel.deleteSession(report)
            null -> Unit
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // The cast fails unless the parent fragment implements DrataViaInputListener.
        screenTransition = parentFragment as DrataViaInputListener
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_study_report_input, menu)
        optionsMenu = menu
        // Hides the delete action for a new draft and shows it for an existing report. This
        // depends on the session value already being set when the menu is built.
        when (viewModel.sessionLd.value) {
            is TextBookReportDraft.NewTextBookReport -> viewModel.showDeletedEvent.emit()
            is TextBookReportDraft.ExistingTextBookReport -> viewModel.showSavedEvent.emit()
            null -> Unit
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                screenTransition.onCancelled(this)
                true
            }
            R.id.study_report_input__action_delete -> {
                // This does not delete anything yet. It opens the confirmation dialog, and
                // deletion happens in onDismiss(ConfirmDeleteReportDialog).
                viewModel.showErrorEvent.emit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Each menu preparation reapplies the shared toolbar setup (title index and picker events)
        // through the observer registered in onViewCreated.
        viewModel.showContinuousDialogEvent.emit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is registered as a lifecycle observer of the fragment itself, not of the
        // view lifecycle.
        lifecycle.addObserver(viewModel)

        val binding = DrataViaInputBinding.bind(view).also {
            // Binding to viewLifecycleOwner stops data-binding updates when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
            // dateInput is the Date row, timeInput the Textbook row (DrataViaInputBindingImpl's includes)
            it.dateInput.root.setOnClickListener(ToggleOptionClickListener(this))
            it.timeInput.root.setOnClickListener(SubmitErrorClickListener(this))
            it.rangeInput.inputText.setOnClickListener(SubmitReportClickListener(this))
            it.submitButton.setOnClickListener(ClearInputClickListener(this))
            it.rangeInput.let { input ->
                input.secondaryButton.setOnClickListener(SetOneRatingClickListener(this))
                input.primaryButton.setOnClickListener(SetFiveRatingClickListener(this))
            }
        }

        viewModel.dateEvent.observeValue(viewLifecycleOwner) { date ->
            val dialog = DateSelectorDialog()
            // The target fragment links the dialog's date result to onDateSelected.
            dialog.setTargetFragment(this, REQUEST_CODE)
            dialog.arguments = Bundle().apply {
                putSerializable("selectLocalDate", date)
                // Both bounds are passed as null.
                putSerializable("maxLocalDate", null)
                putSerializable("minLocalDate", null)
            }
            dialog.show(parentFragmentManager, "datePickerDialogFragment")
        }

        // The event value is destructured into the current seconds and an input type, and both are
        // handed to the time dialog as arguments.
        viewModel.sessionIdEvent.observeValue(viewLifecycleOwner) { (learningSecond, inputTimeType) ->
            val dialog = InputLearningTimeDialog()
            dialog.arguments = bundleOf(
                "learningSecond" to learningSecond,
                "inputTimeType" to inputTimeType,
            )
            dialog.show(childFragmentManager, "InputLearningTimeDialog")
        }

        viewModel.showDialogEvent.observeUnit(viewLifecycleOwner) {
            ContinuousLearningDaysDialog.newInstance(
                this,
                ContinuousLearningDaysDialog.From.Home,
            )
        }

        viewModel.sessionNameLd.observeValue(viewLifecycleOwner) {
            // Each new session name is passed back into the view model as the range.
            viewModel.updateRange(it)
        }

        viewModel.sessionEvent.observeValue(viewLifecycleOwner) {
            screenTransition.onSessionCreated(this, it)
        }

        viewModel.loadSessionEvent.observeUnit(viewLifecycleOwner) {
            // This event is also emitted from onViewAttached, so it reaches onSaved both from the
            // view model and from the continuous-days view.
            screenTransition.onSaved(this)
        }

        viewModel.showContinuousDialogEvent.observeUnit(viewLifecycleOwner) {
            topToolbarViewModel.setSelectedIndex(R.string.study_report_input__title)
            topToolbarViewModel.minutePicker.emit()
            topToolbarViewModel.weekPicker.emit()
            topToolbarViewModel.monthPicker.emit()
        }

        viewModel.showSavedEvent.observeUnit(viewLifecycleOwner) {
            // The showSavedEvent and showDeletedEvent observers are the only code here that
            // changes the delete item's visibility.
            optionsMenu?.findItem(R.id.study_report_input__action_delete)?.isVisible = true
        }

        viewModel.showDeletedEvent.observeUnit(viewLifecycleOwner) {
            optionsMenu?.findItem(R.id.study_report_input__action_delete)?.isVisible = false
        }

        viewModel.showErrorEvent.observeUnit(viewLifecycleOwner) {
            ConfirmDeleteReportDialog().show(childFragmentManager, "ConfirmDeleteReportDialog")
        }

        viewModel.isOneTimeLd.observeValue(viewLifecycleOwner) { isSelected ->
            binding.rangeInput.secondaryButton.isSelected = isSelected
        }

        viewModel.isTwoTimeLd.observeValue(viewLifecycleOwner) { isSelected ->
            binding.rangeInput.primaryButton.isSelected = isSelected
        }

        viewModel.events.observeValue(viewLifecycleOwner) { result ->
            errorHandler.showResult(requireActivity(), result)
        }

        viewModel.messages.observeUnit(viewLifecycleOwner) {
            // Any message event closes the screen the same way the Home/Up menu item does.
            screenTransition.onCancelled(this)
        }
    }

    override fun onViewAttached(from: ContinuousLearningDaysView) {
        viewModel.loadSessionEvent.emit()
    }

    override fun onDismiss() {}
}
