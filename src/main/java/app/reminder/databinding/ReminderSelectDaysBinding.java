/*
 * Base binding for a day-selection row holding one Material check box. selectedDays keeps the
 * checked state that a subclass's setDays stores and binds to the row.
 */
package app.reminder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.reminder.settings.ui.ReminderSettingsUiModel;

public abstract class ReminderSelectDaysBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public ReminderSettingsUiModel.CheckedState selectedDays;

    public ReminderSelectDaysBinding(Object obj, View view, int i, MaterialCheckBox materialCheckBox) {
        super(obj, view, i);
        this.checkBox = materialCheckBox;
    }

    public abstract void setDays(ReminderSettingsUiModel.CheckedState checkedState);
}
