/*
 * Base binding for the reminder settings block. It holds four nested bindings (the on/off, days,
 * day selection and time rows) and the ui model they share; ReminderSettingsBindingImpl.setItem
 * stores the model and passes it to every row.
 */
package app.reminder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.reminder.settings.ui.ReminderSettingsUiModel;

public abstract class ReminderSettingsBinding extends ViewDataBinding {
    public final DaysItemBinding daysBinding;
    public ReminderSettingsUiModel item;
    public final OnOffItemBinding onOffBinding;
    public final SelectDaysItemBinding selectDaysBinding;
    public final TimeItemBinding timeBinding;
    /** The time row and the day selection under the names the settings screens read. */
    public final TimeItemBinding remindTimeLayout;
    public final SelectDaysItemBinding selectDays;

    public ReminderSettingsBinding(Object obj, View view, int i, DaysItemBinding daysItemBinding, OnOffItemBinding onOffItemBinding, SelectDaysItemBinding selectDaysItemBinding, TimeItemBinding timeItemBinding) {
        super(obj, view, i);
        this.daysBinding = daysItemBinding;
        this.onOffBinding = onOffItemBinding;
        this.selectDaysBinding = selectDaysItemBinding;
        this.timeBinding = timeItemBinding;
        // remindTimeLayout and selectDays refer to the same objects as timeBinding and
        // selectDaysBinding, so a change made through either name affects the one nested binding.
        this.remindTimeLayout = timeItemBinding;
        this.selectDays = selectDaysItemBinding;
    }

    public abstract void setItem(ReminderSettingsUiModel reminderSettingsUiModel);
}
