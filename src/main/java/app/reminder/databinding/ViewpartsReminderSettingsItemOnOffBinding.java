/*
 * Shows a reminder settings item as one switch row: setItem or invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings then copies the item's switch visibility and
 * checked state onto the switch.
 */
package app.reminder.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import jp.studysapurienglish.everyday.R;

/**
 * Binding of the reminder settings' on/off row (layout/viewparts_reminder_settings_item_on_off): the switch shows whether the reminder is on.
 */
public class ViewpartsReminderSettingsItemOnOffBinding extends OnOffItemBinding {
    public final androidx.appcompat.widget.SwitchCompat reminderSwitch;
    /**
     * Starts true so the first executeBindings applies whatever item is set by then.
     */
    private boolean dirty = true;

    public ViewpartsReminderSettingsItemOnOffBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        reminderSwitch = root.findViewById(R.id.reminder_switch);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setItem(ReminderSettingsUiModel item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (!dirty) return;
        // Cleared even when item is null, so a null item leaves the switch as it was until the
        // next setItem or invalidateAll.
        dirty = false;
        if (item != null) {
            reminderSwitch.setVisibility(item.getSwitchVisibility());
            reminderSwitch.setChecked(item.getSwitchChecked());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }
}
