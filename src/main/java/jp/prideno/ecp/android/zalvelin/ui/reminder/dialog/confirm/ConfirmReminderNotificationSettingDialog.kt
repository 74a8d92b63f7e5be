/*
 * Builds a plain Dialog from a data-bound layout whose two buttons are wired to listener objects,
 * which call back onSettingClicked and onCancelClicked. ReminderComponent injects the presenter in
 * onAttach. The dialog registers itself there as the presenter's view and clears that in onDetach,
 * so the presenter holds it only while it is attached. Each click is reported to the target
 * fragment, if it implements Listener, before the dialog dismisses itself.
 */
package jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.confirm

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.api.ReminderComponent
import app.notification.channel.NotificationChannelType
import app.reminder.confirm.listener.ConfirmCancelClickListener
import app.reminder.confirm.listener.ConfirmReminderView
import app.reminder.confirm.listener.ConfirmSettingClickListener
import app.reminder.confirm.listener.ReminderSetupPresenter
import app.reminder.databinding.ReminderConfirmDialogBinding
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Shown when the reminder's notifications are turned off: "set now" opens the system's
 * notification settings for the reminder channel, "not now" leaves them. The target fragment
 * (Listener) hears which one was chosen.
 */
class ConfirmReminderNotificationSettingDialog : DialogFragment(), ConfirmReminderView {

    /**
     * Implemented by the fragment given to setTargetFragment; the dialog passes itself as from.
     */
    interface Listener {
        fun onPositiveButtonClick(from: ConfirmReminderView)

        fun onNegativeButtonClick(from: ConfirmReminderView)
    }

    @Inject
    lateinit var presenter: ReminderSetupPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as ContainerApplication).getComponent(ReminderComponent::class.java)
            .injectConfirmDialog(this)
        // Injection on the line before guarantees presenter is set here; the view link is cleared
        // again in onDetach.
        presenter.view = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent and without attaching, because the root goes straight into
        // the Dialog's content view.
        val binding = DataBindingUtil.inflate<ReminderConfirmDialogBinding>(
            layoutInflater, R.layout.dialog_confirm_reminder_notification_setting, null, false)
        binding.setNowButton.setOnClickListener(ConfirmSettingClickListener(this))
        binding.notNowButton.setOnClickListener(ConfirmCancelClickListener(this))
        return Dialog(requireContext()).apply { setContentView(binding.root) }
    }

    override fun onDetach() {
        presenter.view = null
        super.onDetach()
    }

    override fun onSettingClicked() {
        showSetupForm()
        (targetFragment as? Listener)?.onPositiveButtonClick(this)
        dismiss()
    }

    override fun onCancelClicked() {
        (targetFragment as? Listener)?.onNegativeButtonClick(this)
        dismiss()
    }

    override fun showSetupForm() {
        // O and later open the reminder channel's settings page by channel id. Older versions have
        // no channels and open the app details page instead.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, NotificationChannelType.Reminder.id)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", requireContext().packageName, null))
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showSetupError()
        }
    }

    override fun showSetupError() {
        Toast.makeText(requireContext(), R.string.reminder__notification_settings_error, Toast.LENGTH_SHORT).show()
    }
}
