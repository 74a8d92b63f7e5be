/*
 * Inflates the tutorial layout into a plain Dialog whose dismiss button is wired through
 * ReminderTutorialDismissClickListener. The presenter is injected in onAttach, where the dialog
 * becomes its view, and is released in onDetach. The result is sent from onDismiss rather than
 * from the button. Closing the dialog by back press or an outside tap therefore reports the same
 * dismiss result.
 */
package jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.tutorial

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.api.ReminderComponent
import app.reminder.databinding.ReminderTutorialDialogBinding
import app.reminder.tutorial.listener.ReminderDialogPresenter
import app.reminder.tutorial.listener.ReminderDialogView
import app.reminder.tutorial.listener.ReminderTutorialDismissClickListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Explains where the reminder can be set later; closing it sends the dismiss result that the
 * showing fragment listens for ("request_key_reminder_tutorial").
 */
class ReminderTutorialDialog : DialogFragment(), ReminderDialogView {

    @Inject
    lateinit var presenter: ReminderDialogPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as ContainerApplication).getComponent(ReminderComponent::class.java)
            .injectTutorialDialog(this)
        presenter.view = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<ReminderTutorialDialogBinding>(
            layoutInflater, R.layout.dialog_reminder_tutorial, null, false)
        binding.dismissButton.setOnClickListener(ReminderTutorialDismissClickListener(this))
        return Dialog(requireContext()).apply { setContentView(binding.root) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle always carries true; a listener registered under this key on
        // parentFragmentManager receives it once that listener's lifecycle is at least STARTED.
        parentFragmentManager.setFragmentResult(
            "request_key_reminder_tutorial", bundleOf("result_key_dismiss_reminder_tutorial" to true))
    }

    override fun onDetach() {
        // Cleared before super.onDetach so the presenter keeps no reference to a detached dialog.
        presenter.view = null
        super.onDetach()
    }
}
