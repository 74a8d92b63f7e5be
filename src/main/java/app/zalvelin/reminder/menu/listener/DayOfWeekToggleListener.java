/*
 * Handles a tap on one weekday toggle in the reminder settings screen. It flips that day's checked
 * flag in the view model's settings, publishes the new settings, then builds a RemindTime from
 * them and asks the view model to save it. The day is fixed when the listener is built, so one
 * instance serves one day button, while the view model is fetched from the fragment on every
 * click. The weekday conversion and RemindTime construction are repeated in the other reminder
 * listeners, so a change to the schedule's shape must be made in each of them.
 */
package app.zalvelin.reminder.menu.listener;

import android.view.View;

import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;
import app.reminder.settings.ui.ReminderDay;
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

public final class DayOfWeekToggleListener implements View.OnClickListener {

    /**
     * Kept instead of the view model so each click uses whatever view model the fragment returns
     * at that moment.
     */
    public final ReminderMenuSettingFragment fragment;

    /**
     * Its ordinal selects which of the seven day fields the click flips.
     */
    public final ReminderDay dayOfWeek;

    public DayOfWeekToggleListener(ReminderMenuSettingFragment fragment,
            ReminderDay dayOfWeek) {
        this.fragment = fragment;
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public final void onClick(View view) {
        ReminderMenuSettingFragment fragment = this.fragment;
        ReminderDay dayOfWeek = this.dayOfWeek;

        ReminderMenuSettingViewModel viewModel = fragment.getViewModel();
        ReminderSettingsUiModel setting = viewModel.settings.getValue();
        // With no settings there is nothing to toggle, so the click is dropped and no RemindTime
        // is saved.
        if (setting == null) {
            return;
        }
        // Flip the checked state of the tapped day only
        ReminderSettingsUiModel updated;
        // Ordinals 0 to 6 run Monday through Sunday. For example, ordinal 2 copies wednesday with
        // its checked flag negated, so a checked Wednesday becomes unchecked. Any other ordinal
        // throws.
        switch (dayOfWeek.ordinal()) {
            case 0:
                CheckedState monday = setting.monday;
                updated = ReminderSettingsUiModel.copy$default(setting, null, 0, false, 0, 0, CheckedState.copy$default(monday, null, !monday.getChecked(), 1), null, null, null, null, null, null, 4063);
                break;
            case 1:
                CheckedState tuesday = setting.tuesday;
                updated = ReminderSettingsUiModel.copy$default(setting, null, 0, false, 0, 0, null, CheckedState.copy$default(tuesday, null, !tuesday.getChecked(), 1), null, null, null, null, null, 4031);
                break;
            case 2:
                CheckedState wednesday = setting.wednesday;
                updated = ReminderSettingsUiModel.copy$default(setting, null, 0, false, 0, 0, null, null, CheckedState.copy$default(wednesday, null, !wednesday.getChecked(), 1), null, null, null, null, 3967);
                break;
            case 3:
                CheckedState thursday = setting.thursday;
                updated = ReminderSettingsUiModel.copy$default(setting, null, 0, false, 0, 0, null, null, null, CheckedState.copy$default(thursday, null, !thursday.getChecked(), 1), null, null, null, 3839);
                break;
            case 4:
                CheckedState friday = setting.friday;
                updated = ReminderSettingsUiModel.copy$default(setting, null, 0, false, 0, 0, null, null, null, null, CheckedState.copy$default(friday, null, !friday.getChecked(), 1), null, null, 3583);
                break;
            case 5:
                CheckedState saturday = setting.saturday;
                updated = ReminderSettingsUiModel.copy$default(setting, null, 0, false, 0, 0, null, null, null, null, null, CheckedState.copy$default(saturday, null, !saturday.getChecked(), 1), null, 3071);
                break;
            case 6:
                CheckedState sunday = setting.sunday;
                updated = ReminderSettingsUiModel.copy$default(setting, null, 0, false, 0, 0, null, null, null, null, null, null, CheckedState.copy$default(sunday, null, !sunday.getChecked(), 1), 2047);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The schedule below is built from the local updated copy rather than re-read from
        // settings, so it reflects this click whenever the posted value becomes readable.
        viewModel.settings.postValue(updated);

        Iterable days = updated.toIterable;
        // Takes the size of days when it is a collection and 10 otherwise. This only presizes the
        // list.
        ArrayList weekdays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator iterator = days.iterator();
        while (iterator.hasNext()) {
            Weekday weekday;
            // Converts the UI day enum to the schedule's Weekday by ordinal; for example, ordinal
            // 4 becomes Weekday.Fri. An ordinal outside 0 to 6 throws.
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
        // The day order handed to RemindTime comes from ViewHelpers.toSortedList, not from the
        // iteration order of days.
        List sorted = ViewHelpers.toSortedList(weekdays);
        // The enabled flag, days, hour and minute all come from updated, so a day toggle also
        // saves the current switch state and time.
        RemindTime remindTime = new RemindTime(updated.getSwitchChecked(), sorted, updated.getHour(), updated.getMinute());
        viewModel.saveRemindTime(remindTime);
    }
}
