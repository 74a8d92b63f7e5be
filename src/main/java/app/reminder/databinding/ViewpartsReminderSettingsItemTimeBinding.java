/*
 * Shows a reminder settings item's remind time in one text view: setItem or invalidateAll marks it
 * dirty and requests a rebind, and executeBindings then writes the item's time text.
 */
package app.reminder.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import jp.studysapurienglish.everyday.R;

/**
 * Binding of the reminder settings' time row (layout/viewparts_reminder_settings_item_time): the remind time.
 */
public class ViewpartsReminderSettingsItemTimeBinding extends TimeItemBinding {
    public final android.widget.TextView timeText;
    private boolean dirty = true;

    public ViewpartsReminderSettingsItemTimeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        timeText = root.findViewById(R.id.reminder_time_text);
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
        // Cleared before the null check, so with a null item the text keeps its last value until
        // the next setItem or invalidateAll.
        dirty = false;
        if (item != null) {
            timeText.setText(item.getTimeText());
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
