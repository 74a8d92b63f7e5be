/*
 * Shows one weekday's checkbox. setDays stores the state and marks the binding dirty, and
 * executeBindings writes the day's name and checked flag once per change.
 */
package app.reminder.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import jp.studysapurienglish.everyday.R;

/**
 * Binding of one day's checkbox (layout/viewparts_reminder_settings_checkbox_days): the day's name, checked when
 * the reminder rings that day.
 */
public class ViewpartsReminderSettingsCheckboxDaysBinding extends ReminderSelectDaysBinding {
    /**
     * Starts true so the first binding pass writes the views.
     */
    private boolean dirty = true;

    public ViewpartsReminderSettingsCheckboxDaysBinding(DataBindingComponent component, View root) {
        // The root's check_box view becomes the inherited checkBox.
        super(component, root, 0, root.findViewById(R.id.check_box));
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setDays(ReminderSettingsUiModel.CheckedState checkedState) {
        this.selectedDays = checkedState;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the views are written, so a later setDays starts a new pass.
        if (!dirty) return;
        dirty = false;
        // With no state set, the checkbox keeps the text and check it was inflated with.
        if (selectedDays != null) {
            checkBox.setText(selectedDays.getDayOfWeeks().getStringResId());
            checkBox.setChecked(selectedDays.getChecked());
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
