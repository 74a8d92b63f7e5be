/*
 * Applies a time chosen in the time picker to the first-time reminder setting and saves it. It
 * copies the view model's current setting with the picked hour and minute and posts the copy back
 * to the setting LiveData. It then converts the copy's day entries to Weekday values, passes them
 * through ViewHelpers.toSortedList and saves a RemindTime through the view model. The flow matches
 * the day toggle listener, with the time changed instead of a day.
 */
package app.reminder.firstsetting.listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import app.ui.helpers.ViewHelpers;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingFragment;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel;
import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;

import kotlin.NoWhenBranchMatchedException;

/**
 * 時刻設定時にViewModelのsettingの値を更新する
 */
public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ReminderFirstSettingFragment fragment;

    public ReminderTimeSetListener(ReminderFirstSettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The picker reports the hour of day from 0 to 23, so 7:05 PM arrives as hour 19, minute 5.
     * With no setting loaded nothing is updated or saved.
     */
    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        ReminderFirstSettingViewModel model = fragment.getViewModel();
        ReminderSettingsUiModel current = model.setting.getValue();
        if (current != null) {
            ReminderSettingsUiModel updated = ReminderSettingsUiModel.copy$default(current, null, 0, false, hour, minute,
                    null, null, null, null, null, null, null, 4071);
            // Posting is asynchronous, so the save below works from updated instead of reading
            // setting again.
            model.setting.postValue(updated);
            Iterable days = updated.daySettings;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            Iterator iterator = days.iterator();
            while (iterator.hasNext()) {
                Weekday weekday;
                // This uses the same ordinal mapping as the day toggle. An ordinal past 6 throws
                // NoWhenBranchMatchedException, which aborts the save after the new time has
                // already been posted.
                switch (((ReminderSettingsUiModel.CheckedState) iterator.next()).dayOfWeek.ordinal()) {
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
                list.add(weekday);
            }
            List weekdays = ViewHelpers.toSortedList(list);
            // A save happens on every time set, using the copy's enabled flag and weekdays
            // together with the new hour and minute.
            model.saveRemindTime(new RemindTime(updated.enabled, weekdays, updated.getHour(), updated.getMinute()));
        }
    }
}
