/*
 * Hosts the reminder first-setting screen. It injects its dependencies when attached, binds the
 * layout to ReminderFirstSettingViewModel, and turns each view click into a listener object that
 * is handed this fragment. The view model's one-shot events drive the UI: they open the time
 * picker, the completion dialog, the confirmation dialog and the tutorial, show errors, or forward
 * the screen to the host's ReminderSettingsEventSink. Injection in onAttach must happen before
 * viewModel is first read, because the lazy delegate needs viewModelFactory. Dialog answers return
 * through the Listener methods and through the tutorial's fragment result.
 */
package jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.checkbox.MaterialCheckBox
import javax.inject.Inject
import jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.confirm.ConfirmReminderNotificationSettingDialog
import jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.tutorial.ReminderTutorialDialog
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R
import app.api.ReminderComponent
import app.reminder.databinding.ReminderFirstSettingBinding
import app.reminder.confirm.listener.ConfirmReminderView
import app.reminder.tutorial.listener.TutorialDismissResultListener
import app.reminder.settings.ui.ReminderDay as DayOfWeek
import app.reminder.firstsetting.listener.EnableReminderAction
import app.reminder.firstsetting.listener.ReminderDayToggleClickListener
import app.reminder.firstsetting.listener.ReminderEnableClickListener
import app.reminder.firstsetting.listener.ReminderFirstSettingBackClickListener
import app.reminder.firstsetting.listener.ReminderFirstSettingDialogClickListener
import app.reminder.firstsetting.listener.ReminderFirstSettingSaveClickListener
import app.reminder.firstsetting.listener.ReminderSettingsEvent
import app.reminder.firstsetting.listener.ReminderSettingsEventSink
import app.reminder.firstsetting.listener.ReminderTimeSetListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs

/**
 * リマインダー初期設定画面のFragment.
 */
class ReminderFirstSettingFragment : Fragment(R.layout.fragment_reminder_first_settings),
    ReminderSettingsEvent,
    ConfirmReminderNotificationSettingDialog.Listener {

    companion object {
        /**
         * Passed as the request code when this fragment becomes the confirmation dialog's target.
         */
        const val requestCode = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access and then cached; reading it before onAttach has injected
     * viewModelFactory fails because that lateinit is still unset.
     */
    val viewModel: ReminderFirstSettingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ReminderFirstSettingViewModel::class.java
        )
    }

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * The host context, cast in onAttach; the view model observers post screen-transition events
     * to it.
     */
    private lateinit var screenTransition: ReminderSettingsEventSink

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity or application also falls into the else branch, so attaching throws
        // unless the application is a ContainerApplication.
        val application = activity?.application
        when (application) {
            is ContainerApplication -> application.getComponent(ReminderComponent::class.java).injectFirstSettingFragment(
                this
            )
            else -> throw ClassCastException("application must implement ContainerApplication")
        }

        // Throws ClassCastException if the host context does not implement
        // ReminderSettingsEventSink.
        screenTransition = requireContext() as ReminderSettingsEventSink
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity
        if (activity is AppCompatActivity) {
            val dispatcher = activity.onBackPressedDispatcher
            // The callback starts enabled, so back presses are consumed here and open the tutorial
            // instead of leaving the screen.
            dispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.showTutorial.emit()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ReminderFirstSettingBinding.bind(
            view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.laterButton.setOnClickListener(ReminderFirstSettingBackClickListener(this))
        binding.setButton.setOnClickListener(ReminderEnableClickListener(this))
        binding.settingsBinding.remindTimeLayout.root.setOnClickListener(ReminderFirstSettingSaveClickListener(this))

        binding.settingsBinding.selectDays.run {
            val dayOfWeeks: List<MaterialCheckBox> = listOf(
                monday.checkBox, tuesday.checkBox, wednesday.checkBox, thursday.checkBox,
                friday.checkBox, saturday.checkBox, sunday.checkBox
            )
            // zip pairs by position, so DayOfWeek.allDays must list the days Monday to Sunday to
            // match the checkboxes; if the lengths differ, the extra items on the longer side get
            // no listener.
            dayOfWeeks.zip(DayOfWeek.allDays).forEach { (checkbox, dayOfWeek) ->
                checkbox.setOnClickListener(ReminderDayToggleClickListener(this@ReminderFirstSettingFragment, dayOfWeek))
            }
        }

        // Error states posted to events, such as a failed saveRemindTime, are shown through the
        // injected ErrorDialogs.
        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        viewModel.messages.observeUnit(viewLifecycleOwner) { screenTransition.postEvent(this) }
        viewModel.navigateBack.observeUnit(viewLifecycleOwner) { screenTransition.postEvent(this) }
        // finish uses postEventNow, while messages and navigateBack use postEvent;
        // onPositiveButtonClick reaches this observer through finish.
        viewModel.finish.observeUnit(viewLifecycleOwner) { screenTransition.postEventNow(this) }
        viewModel.showConfirmDialog.observeUnit(viewLifecycleOwner) {
            val dialog = ConfirmReminderNotificationSettingDialog()
            // Making this fragment the target lets the dialog's button results come back through
            // onPositiveButtonClick and onNegativeButtonClick.
            dialog.setTargetFragment(this@ReminderFirstSettingFragment, requestCode)
            dialog.show(parentFragmentManager, "confirmReminderNotificationSetting")
        }
        viewModel.showTutorial.observeUnit(viewLifecycleOwner) {
            EnableReminderAction(this).let { listener ->
                showTutorialDialog(listener)
            }
        }
        viewModel.showTimePicker.observeValue(viewLifecycleOwner) {
            // The last argument selects 24-hour mode; the picker opens at the emitted model's hour
            // and minute.
            TimePickerDialog(
                context,
                ReminderTimeSetListener(this),
                it.hour,
                it.minute,
                true
            ).show()
        }
        viewModel.showCompleteDialog.observeValue(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.reminder_first_settings__complete_dialog_title)
                .setMessage(
                    resources.getString(
                        R.string.reminder_first_settings__complete_dialog_message,
                        it.hour, it.minute
                    )
                )
                .setPositiveButton(
                    R.string.reminder_first_settings__complete_dialog_ok,
                    ReminderFirstSettingDialogClickListener(this)
                )
                .show()
        }

        // Loading starts only after every observer above is registered; it runs on each view
        // creation, so a recreated view loads again.
        viewModel.bind()
    }

    override fun onPositiveButtonClick(from: ConfirmReminderView) {
        // Confirming the notification setting closes the screen through the finish observer.
        viewModel.finish.emit()
    }

    override fun onNegativeButtonClick(from: ConfirmReminderView) {
        // Declining leads to the tutorial, the same as pressing back.
        viewModel.showTutorial.emit()
    }

    private fun showTutorialDialog(listener: EnableReminderAction) {
        val dialog = ReminderTutorialDialog()
        // The listener is registered before the dialog is shown and is scoped to the view
        // lifecycle; a later call replaces the listener for the same key, so repeated tutorials do
        // not stack listeners.
        childFragmentManager.setFragmentResultListener(
            "request_key_reminder_tutorial",
            viewLifecycleOwner,
            TutorialDismissResultListener(listener)
        )
        dialog.show(childFragmentManager, "reminderTutorial")
    }

}
