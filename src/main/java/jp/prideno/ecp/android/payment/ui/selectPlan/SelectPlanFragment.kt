/*
 * Shows the plan selection screen, binds its layout to SelectPlanViewModel and turns that model's
 * events into dialogs and calls on the host SelectPlanView. The apply button asks the view model
 * to continue the subscription with the current activity, and the restore text gets a
 * SelectPlanClickListener. Observed streams map as follows: error states go to ErrorDialogs,
 * messages close the screen, restoreState shows a non-cancelable completion dialog, and
 * subscribeState moves on to the receipt screen. viewModel.start() is called only after every
 * observer is registered.
 */
package jp.prideno.ecp.android.payment.ui.selectPlan

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.databinding3.SelectPlanBaseBinding
import app.flavor.ErrorDialogs
import app.payment.selectplan.NoOpDialogClickListener
import app.payment.selectplan.SelectPlanClickListener
import app.payment.selectplan.SelectPlanEvent
import app.payment.selectplan.SelectPlanView
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import jp.studysapurienglish.everyday.R
import javax.inject.Inject

@AndroidEntryPoint
internal class SelectPlanFragment : Hilt_SelectPlanFragment(R.layout.fragment_select_plan),
    SelectPlanEvent {
    val viewModel: SelectPlanViewModel by viewModels()

    lateinit var screenTransition: SelectPlanView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement SelectPlanView or this cast throws; it runs before
        // onViewCreated, so the observers always find it set.
        screenTransition = context as SelectPlanView
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        val binding = SelectPlanBaseBinding.bind(view).apply {
            // Binding updates follow the view lifecycle, so they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectPlanFragment.viewModel
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // requireActivity() is evaluated at click time and not stored, so the view model is
            // handed the current activity.
            applyButton.setClickAction { this@SelectPlanFragment.viewModel.subscriptionContinuation(requireActivity()) }
            restoreTextView.setOnClickListener(SelectPlanClickListener(this@SelectPlanFragment))
        }
        // All observers use viewLifecycleOwner, so a recreated view does not collect duplicate
        // observers.
        viewModel.events
            .observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        viewModel.messages
            .observeUnit(viewLifecycleOwner) { screenTransition.showSelectPlanEvent(this) }
        // The completion dialog reuses the restore screen's strings and cannot be cancelled, so it
        // closes only through its button.
        viewModel.restoreState
            .observeUnit(viewLifecycleOwner) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.restore__restore_completed_title)
                    .setMessage(R.string.restore__restore_completed_body)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.restore__restore_completed_button,
                        NoOpDialogClickListener.INSTANCE
                    )
                    .show()
            }
        // Leads the host to open the receipt screen and finish this one.
        viewModel.subscribeState
            .observeUnit(viewLifecycleOwner) {
                screenTransition.handleSelectPlanEvent(this)
            }
        // Runs after the observers are in place, on every view creation, so any event it emits has
        // an observer.
        viewModel.start()
    }

    /**
     * Hilt fills this field when the fragment is attached, so it is ready before onViewCreated
     * uses it in the events observer.
     */
    @Inject
    lateinit var errorHandler: ErrorDialogs

    companion object {
        const val defaultIndex = 0
    }
}
