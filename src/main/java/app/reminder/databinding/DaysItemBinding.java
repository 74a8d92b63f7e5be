package app.reminder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.reminder.settings.ui.ReminderSettingsUiModel;

/**
 * Binding of the reminder settings' days row (viewparts_reminder_settings_item_days): shows the chosen days. ReminderSettingsBinding passes its item on.
 */
public abstract class DaysItemBinding extends ViewDataBinding {
    public ReminderSettingsUiModel item;

    protected DaysItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(ReminderSettingsUiModel item);
}
