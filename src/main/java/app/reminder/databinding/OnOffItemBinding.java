package app.reminder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.reminder.settings.ui.ReminderSettingsUiModel;

/**
 * Binding of the reminder settings' on/off row (viewparts_reminder_settings_item_on_off): the reminder switch. ReminderSettingsBinding passes its item on.
 */
public abstract class OnOffItemBinding extends ViewDataBinding {
    public ReminderSettingsUiModel item;

    protected OnOffItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(ReminderSettingsUiModel item);
}
