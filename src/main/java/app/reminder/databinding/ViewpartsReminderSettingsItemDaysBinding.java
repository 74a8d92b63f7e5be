/*
 * Shows the reminder's chosen days as one label: setItem marks the binding dirty, and the next
 * pass writes getDaysText into the label.
 */
package app.reminder.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import jp.studysapurienglish.everyday.R;

/**
 * Binding of the reminder settings' days row (layout/viewparts_reminder_settings_item_days): the chosen days as one label.
 */
public class ViewpartsReminderSettingsItemDaysBinding extends DaysItemBinding {
    public final android.widget.TextView daysText;
    private boolean dirty = true;

    public ViewpartsReminderSettingsItemDaysBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Looked up once here; it is null if reminder_days_text is missing from the layout.
        daysText = root.findViewById(R.id.reminder_days_text);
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
        // The flag is cleared before writing, so an item set during the pass schedules another
        // pass.
        if (!dirty) return;
        dirty = false;
        // A null item leaves the label as it was inflated.
        if (item != null) {
            daysText.setText(item.getDaysText());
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
