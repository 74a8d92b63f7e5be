/*
 * Handles a tap on the reminder on/off switch. It inverts the switch flag in the view model's
 * settings, publishes the result, and saves a RemindTime built from the new settings. If this tap
 * turned the reminder on while the Reminder notification channel is disabled, it also emits
 * reminderMenuAction before saving. When no settings are loaded, the click changes nothing.
 */
package app.zalvelin.reminder.menu.listener;

import android.view.View;

import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import app.reminder.settings.ui.ReminderSettingsUiModel.CheckedState;
import kotlin.collections.CollectionsKt;
import app.notification.channel.NotificationChannelType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingFragment;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingViewModel;

import kotlin.NoWhenBranchMatchedException;

import app.ui.helpers.ViewHelpers;

public final class ReminderEnabledToggleListener implements View.OnClickListener {

    /**
     * The view model is looked up through this fragment on each click.
     */
    public final ReminderMenuSettingFragment fragment;

    public ReminderEnabledToggleListener(ReminderMenuSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReminderMenuSettingFragment fragment = this.fragment;

        ReminderMenuSettingViewModel viewModel = fragment.getViewModel();
        ReminderSettingsUiModel setting = viewModel.settings.getValue();
        // Without settings there is no flag to invert, so neither the action nor a save happens.
        if (setting == null) {
            return;
        }
        // The negated switch flag is the only new value passed, so each tap turns true into false
        // or false into true.
        ReminderSettingsUiModel updated = ReminderSettingsUiModel.copy$default(setting, null, 0, !setting.getSwitchChecked(), 0, 0, null, null, null, null, null, null, null, 4091);
        viewModel.settings.postValue(updated);

        // Reminder switched on while its notification channel is off
        if (!viewModel.notificationChecker.isChannelEnabled(NotificationChannelType.Reminder)) {
            // This is checked after the flip, so the action fires only when this tap turned the
            // reminder on. Turning it off with the channel disabled emits nothing.
            if (updated.getSwitchChecked()) {
                viewModel.reminderMenuAction.emit();
            }
        }

        // The schedule is still saved after the action is emitted, carrying enabled set to true.
        Iterable days = updated.toIterable;
        ArrayList weekdays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator iterator = days.iterator();
        while (iterator.hasNext()) {
            Weekday weekday;
            switch (((CheckedState) iterator.next()).dayOfWeek.ordinal()) {
                case 0:
                    weekday = Weekday.Mon;
                    break;
                case 1:
                    weekday = Weekday.Tues;
                    break;
                case 2:
                    weekday = Weekday.Wed;
                    break;
                case 3:
                    weekday = Weekday.Thurs;
                    break;
                case 4:
                    weekday = Weekday.Fri;
                    break;
                case 5:
                    weekday = Weekday.Sat;
                    break;
                case 6:
                    weekday = Weekday.Sun;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            weekdays.add(weekday);
        }
        List sorted = ViewHelpers.toSortedList(weekdays);
        // Saved whether the reminder is now on or off, because the enabled flag in RemindTime
        // carries the switch state.
        RemindTime remindTime = new RemindTime(updated.getSwitchChecked(), sorted, updated.getHour(), updated.getMinute());
        viewModel.saveRemindTime(remindTime);
    }
}
