/*
 * Shows the restore screen by binding its layout to RestoreViewModel and turning that model's live
 * events into dialogs and calls on the host activity. onAttach takes the host as the RestoreView,
 * so any activity hosting this fragment must implement that interface. onViewCreated installs the
 * toolbar and button handlers, then observes four streams: error states go to ErrorDialogs,
 * messages close the screen, logoutEvent triggers navigation, and restoreCompletedEvent shows a
 * completion dialog. The visibility check runs last, after every observer is in place.
 */
package jp.prideno.ecp.android.payment.ui.restore

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.databinding3.RestoreBaseBinding
import app.flavor.ErrorDialogs
import app.payment.restore.RestoreClickListener
import app.payment.restore.RestoreDismissListener
import app.payment.restore.RestoreEvent
import app.payment.restore.RestoreView
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import jp.studysapurienglish.everyday.R
import javax.inject.Inject

@AndroidEntryPoint
internal class RestoreFragment :
    Hilt_RestoreFragment(R.layout.fragment_restore), RestoreEvent {

    val viewModel: RestoreViewModel by viewModels()

    lateinit var screenTransition: RestoreView

    @Inject
    lateinit var errorHandler: ErrorDialogs

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a RestoreView, and it runs before
        // onViewCreated, so screenTransition is set before any observer uses it.
        screenTransition = context as RestoreView
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        val binding = RestoreBaseBinding.bind(view).apply {
            // Tying bindings to the view lifecycle stops updates once the view is destroyed, even
            // while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@RestoreFragment.viewModel)
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // The click emits on the view model instead of acting here, so the action arrives
            // through the logoutEvent observer below like every other event.
            logoutButton.setClickAction { this@RestoreFragment.viewModel.logoutEvent.emit() }

            restoreButton.setOnClickListener(RestoreClickListener(this@RestoreFragment))
        }

        // Observers use viewLifecycleOwner, so a recreated view gets fresh observers instead of
        // stacking duplicates on old ones.
        viewModel.events
            .observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        viewModel.messages
            .observeUnit(viewLifecycleOwner) { screenTransition.showRestoreEvent(this) }
        viewModel.logoutEvent
            .observeUnit(viewLifecycleOwner) { screenTransition.handleRestoreEvent(this) }
        viewModel.restoreCompletedEvent
            .observeUnit(viewLifecycleOwner) {
                // The dialog cannot be cancelled, so it closes only through its positive button.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.restore__restore_completed_title)
                    .setMessage(R.string.restore__restore_completed_body)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.restore__restore_completed_button,
                        RestoreDismissListener.INSTANCE
                    )
                    .show()
            }

        // Runs on every view creation. For a disallowed flavor it places an error state on events,
        // which the observer above hands to ErrorDialogs.
        viewModel.checkIfRestoreScreenIsVisible()
    }

    companion object {
        const val defaultIndex = 0
    }
}
