package app.reminder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.reminder.settings.ui.ReminderSettingsUiModel;

/**
 * Binding of the reminder settings' time row (viewparts_reminder_settings_item_time): shows the remind time; tapping it opens the time picker. ReminderSettingsBinding passes its item on.
 */
public abstract class TimeItemBinding extends ViewDataBinding {
    public ReminderSettingsUiModel item;

    protected TimeItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(ReminderSettingsUiModel item);
}
