/*
 * Holds one nested ReminderSelectDaysBinding per weekday plus the current item, with setItem
 * implemented by a subclass.
 */
package app.reminder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.reminder.settings.ui.ReminderSettingsUiModel;

/**
 * Binding of the reminder settings' day selection (viewparts_reminder_settings_item_select_days):
 * one checkbox row per day, Monday to Sunday. ReminderSettingsBinding passes its item on.
 */
public abstract class SelectDaysItemBinding extends ViewDataBinding {
    /**
     * The constructor's argument order fixes which nested binding each day gets; swapping two
     * arguments would show one day's state on another day's checkbox.
     */
    public final ReminderSelectDaysBinding monday;
    public final ReminderSelectDaysBinding tuesday;
    public final ReminderSelectDaysBinding wednesday;
    public final ReminderSelectDaysBinding thursday;
    public final ReminderSelectDaysBinding friday;
    public final ReminderSelectDaysBinding saturday;
    public final ReminderSelectDaysBinding sunday;
    /**
     * Null until setItem runs.
     */
    public ReminderSettingsUiModel item;

    protected SelectDaysItemBinding(Object bindingComponent, View root, int localFieldCount,
            ReminderSelectDaysBinding monday, ReminderSelectDaysBinding tuesday, ReminderSelectDaysBinding wednesday,
            ReminderSelectDaysBinding thursday, ReminderSelectDaysBinding friday, ReminderSelectDaysBinding saturday,
            ReminderSelectDaysBinding sunday) {
        // localFieldCount is the number of observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    public abstract void setItem(ReminderSettingsUiModel item);
}
