/*
 * Receives the hour and minute chosen in a time picker dialog, writes them into the view model's
 * settings, publishes the result, and saves a RemindTime built from it. The days and the enabled
 * switch are taken from the current settings, so picking a time reschedules the existing days at
 * the new time.
 */
package app.zalvelin.reminder.menu.listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import app.reminder.settings.ui.ReminderSettingsUiModel.CheckedState;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingFragment;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingViewModel;

import kotlin.NoWhenBranchMatchedException;

import app.ui.helpers.ViewHelpers;

public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    /**
     * The view model is read through this fragment each time a time is set.
     */
    public final ReminderMenuSettingFragment fragment;

    public ReminderTimeSetListener(ReminderMenuSettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The hour and minute are copied without range checks. A pick of 7 and 30 gives hour 7 and
     * minute 30 in both the settings and the saved RemindTime.
     */
    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        ReminderMenuSettingFragment fragment = this.fragment;

        ReminderMenuSettingViewModel viewModel = fragment.getViewModel();
        ReminderSettingsUiModel setting = viewModel.settings.getValue();
        // Without settings the picked time is discarded and nothing is saved.
        if (setting == null) {
            return;
        }
        // The mask keeps every field except hour and minute
        ReminderSettingsUiModel updated = ReminderSettingsUiModel.copy$default(setting, null, 0, false, hour, minute, null, null, null, null, null, null, null, 4071);
        // Later steps read from updated, not from settings, so the new hour and minute reach
        // RemindTime even before the posted value can be read back.
        viewModel.settings.postValue(updated);

        Iterable days = updated.toIterable;
        ArrayList weekdays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator iterator = days.iterator();
        while (iterator.hasNext()) {
            Weekday weekday;
            // Maps each day's ordinal to Weekday in the same Monday-to-Sunday order as the other
            // listeners. An unknown ordinal throws.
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
        // The days are sorted by ViewHelpers.toSortedList before being stored in RemindTime.
        List sorted = ViewHelpers.toSortedList(weekdays);
        RemindTime remindTime = new RemindTime(updated.getSwitchChecked(), sorted, updated.getHour(), updated.getMinute());
        // The save runs on every confirmed pick, including one that repeats the stored time.
        viewModel.saveRemindTime(remindTime);
    }
}
