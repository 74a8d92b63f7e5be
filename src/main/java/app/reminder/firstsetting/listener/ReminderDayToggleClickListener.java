/*
 * Flips one weekday's checked state in the first-time reminder setup and saves the result. On
 * click it reads the view model's current setting and builds a copy whose entry for dayOfWeek has
 * its checked flag inverted. It posts that copy back to the setting LiveData and maps each day
 * entry to a Weekday. The list is passed through ViewHelpers.toSortedList, and the view model's
 * saveRemindTime receives a RemindTime built from the copy. Each instance is bound to a single
 * day, so the fragment needs one listener per day control.
 */
package app.reminder.firstsetting.listener;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.reminder.settings.ui.ReminderDay;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import app.ui.helpers.ViewHelpers;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingFragment;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel;
import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;

import kotlin.NoWhenBranchMatchedException;

/**
 * 選択した曜日(dayOfWeek)のON,OFFを反映させる
 */
public final class ReminderDayToggleClickListener implements View.OnClickListener {
    /**
     * Supplies the view model on each click; the listener keeps no copy of the setting between
     * clicks.
     */
    public final ReminderFirstSettingFragment fragment;
    /**
     * The day this listener toggles; its ordinal selects the branch of the switch below.
     */
    public final ReminderDay dayOfWeek;

    public ReminderDayToggleClickListener(ReminderFirstSettingFragment fragment, ReminderDay dayOfWeek) {
        this.fragment = fragment;
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * When the setting LiveData holds no value yet, the click is dropped and nothing is posted or
     * saved.
     */
    @Override
    public final void onClick(View view) {
        ReminderFirstSettingViewModel model = fragment.getViewModel();
        ReminderSettingsUiModel current = model.setting.getValue();
        if (current != null) {
            ReminderSettingsUiModel updated;
            // The cases assume ReminderDay is declared Monday through Sunday. A reordered enum
            // toggles the wrong day, and an extra constant throws.
            switch (dayOfWeek.ordinal()) {
                // Each branch builds the new state for its day from the current one with checked
                // inverted, so a Monday entry that is checked becomes unchecked, and a second
                // click checks it again.
                case 0:
                    {
                        ReminderSettingsUiModel.CheckedState monday = current.monday;
                        updated = ReminderSettingsUiModel.copy$default(current, null, 0, false, 0, 0,
                                ReminderSettingsUiModel.CheckedState.copy$default(monday, null, !monday.getChecked(), 1),
                                null, null, null, null, null, null, 4063);
                        break;
                    }
                case 1:
                    {
                        ReminderSettingsUiModel.CheckedState tuesday = current.tuesday;
                        updated = ReminderSettingsUiModel.copy$default(current, null, 0, false, 0, 0, null,
                                ReminderSettingsUiModel.CheckedState.copy$default(tuesday, null, !tuesday.getChecked(), 1),
                                null, null, null, null, null, 4031);
                        break;
                    }
                case 2:
                    {
                        ReminderSettingsUiModel.CheckedState wednesday = current.wednesday;
                        updated = ReminderSettingsUiModel.copy$default(current, null, 0, false, 0, 0, null, null,
                                ReminderSettingsUiModel.CheckedState.copy$default(wednesday, null, !wednesday.getChecked(), 1),
                                null, null, null, null, 3967);
                        break;
                    }
                case 3:
                    {
                        ReminderSettingsUiModel.CheckedState thursday = current.thursday;
                        updated = ReminderSettingsUiModel.copy$default(current, null, 0, false, 0, 0, null, null, null,
                                ReminderSettingsUiModel.CheckedState.copy$default(thursday, null, !thursday.getChecked(), 1),
                                null, null, null, 3839);
                        break;
                    }
                case 4:
                    {
                        ReminderSettingsUiModel.CheckedState friday = current.friday;
                        updated = ReminderSettingsUiModel.copy$default(current, null, 0, false, 0, 0, null, null, null,
                                null, ReminderSettingsUiModel.CheckedState.copy$default(friday, null, !friday.getChecked(), 1),
                                null, null, 3583);
                        break;
                    }
                case 5:
                    {
                        ReminderSettingsUiModel.CheckedState saturday = current.saturday;
                        updated = ReminderSettingsUiModel.copy$default(current, null, 0, false, 0, 0, null, null, null,
                                null, null,
                                ReminderSettingsUiModel.CheckedState.copy$default(saturday, null, !saturday.getChecked(), 1),
                                null, 3071);
                        break;
                    }
                case 6:
                    {
                        ReminderSettingsUiModel.CheckedState sunday = current.sunday;
                        updated = ReminderSettingsUiModel.copy$default(current, null, 0, false, 0, 0, null, null, null,
                                null, null, null,
                                ReminderSettingsUiModel.CheckedState.copy$default(sunday, null, !sunday.getChecked(), 1), 2047);
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // postValue delivers on the main thread later, so reading setting back here could
            // still return the old value; everything below therefore works from updated.
            model.setting.postValue(updated);
            Iterable days = updated.daySettings;
            // Only sets the initial capacity: the size of daySettings when it is a collection,
            // otherwise 10.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            Iterator iterator = days.iterator();
            while (iterator.hasNext()) {
                Weekday weekday;
                // Each entry in daySettings adds one Weekday, chosen by the entry's ReminderDay
                // ordinal, so a Wednesday entry (ordinal 2) becomes Wed.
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
            // RemindTime receives the list in the form ViewHelpers.toSortedList returns, not in
            // daySettings order.
            List weekdays = ViewHelpers.toSortedList(list);
            // A save happens on every toggle. It carries the copy's enabled flag, hour and minute
            // together with the new weekdays.
            model.saveRemindTime(new RemindTime(updated.enabled, weekdays, updated.getHour(), updated.getMinute()));
        }
    }
}
