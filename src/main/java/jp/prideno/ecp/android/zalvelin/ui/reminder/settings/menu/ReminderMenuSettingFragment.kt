/*
 * Binds the menu settings layout to ReminderMenuSettingViewModel and wires its controls to
 * listener objects that receive the fragment. Dagger injection in onAttach has to run before
 * viewModel is first read, because the lazy delegate uses viewModelFactory. The view model's three
 * event streams drive the UI: error states go to ErrorDialogs, reminderMenuAction shows the
 * confirm dialog with this fragment as its target, and saveRequest finishes the activity. bind()
 * is called last, after every observer is in place.
 */
package jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.ReminderComponent
import app.flavor.ErrorDialogs
import app.notification.channel.NotificationChannelType
import app.reminder.confirm.listener.ConfirmReminderView
import app.reminder.databinding.ReminderMenuSettingBinding
import app.reminder.settings.ui.ReminderDay
import app.zalvelin.reminder.menu.listener.DayOfWeekToggleListener
import app.zalvelin.reminder.menu.listener.ReminderEnabledToggleListener
import app.zalvelin.reminder.menu.listener.ReminderTimeSetListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.confirm.ConfirmReminderNotificationSettingDialog
import jp.studysapurienglish.everyday.R

/**
 * リマインダー設定画面 (menu) のFragment, hosted by ReminderMenuSettingActivity; written from its callers
 * (the listeners in app.zalvelin.reminder.menu.listener read getViewModel()).
 */
class ReminderMenuSettingFragment : Fragment(R.layout.fragment_reminder_menu_settings),
    ConfirmReminderNotificationSettingDialog.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Created on first access and scoped to this fragment's ViewModelStore, so it outlives
     * configuration changes of the fragment.
     */
    val viewModel: ReminderMenuSettingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReminderMenuSettingViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as ContainerApplication).getComponent(ReminderComponent::class.java)
            .injectMenuSettingFragment(this)
    }

    /**
     * Holds the binding created in onCreateView; onViewCreated relies on it being non-null.
     */
    private var binding: ReminderMenuSettingBinding? = null

    /**
     * onCreateView inflates its own data-binding instance of the layout, so the layout passed to
     * the constructor is not inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ReminderMenuSettingBinding>(inflater, R.layout.fragment_reminder_menu_settings, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        viewModel.reminderMenuAction.observeUnit(viewLifecycleOwner) {
            val dialog = ConfirmReminderNotificationSettingDialog()
            // setTargetFragment makes this fragment the dialog's Listener for the two button
            // callbacks.
            dialog.setTargetFragment(this, 0)
            dialog.show(parentFragmentManager, "confirmReminderNotificationSetting")
        }
        // Each change is saved at once and sets the alarm again: the switch, the days and the time picked.
        binding.settingsBinding.onOffBinding.root.findViewById<View>(R.id.reminder_switch)
            .setOnClickListener(ReminderEnabledToggleListener(this))
        binding.settingsBinding.selectDays.run {
            // zip pairs the seven check boxes with ReminderDay.allDays by position, so this list
            // has to follow the same day order. If one side is shorter, zip drops the extra
            // entries.
            listOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday).zip(ReminderDay.allDays)
                .forEach { (day, dayOfWeek) -> day.checkBox.setOnClickListener(DayOfWeekToggleListener(this@ReminderMenuSettingFragment, dayOfWeek)) }
        }
        // Tapping the time opens the time picker at the shown time.
        binding.settingsBinding.remindTimeLayout.root.setOnClickListener {
            // Until bind() has delivered settings there is no time to show, so the tap is ignored.
            val setting = viewModel.settings.value ?: return@setOnClickListener
            // true selects the 24-hour picker; ReminderTimeSetListener receives the hour and
            // minute the user chose.
            TimePickerDialog(requireContext(), ReminderTimeSetListener(this), setting.hour, setting.minute, true).show()
        }
        // Every change is already saved; the explicit save closes the screen.
        viewModel.saveRequest.observeValue(viewLifecycleOwner) { requireActivity().finish() }
        // Called last, so every observer above is registered before the load result is posted.
        viewModel.bind()
    }

    /** 「今すぐ設定」: opens the system settings of the reminder notification channel. */
    override fun onPositiveButtonClick(from: ConfirmReminderView) {
        startActivity(Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, NotificationChannelType.Reminder.id))
    }

    /**
     * Choosing "not now" changes nothing here; the dialog dismisses itself.
     */
    override fun onNegativeButtonClick(from: ConfirmReminderView) {}
}
