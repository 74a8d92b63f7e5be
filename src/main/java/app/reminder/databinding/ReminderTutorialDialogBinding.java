/*
 * Base binding for the reminder tutorial dialog, exposing its dismiss button, which
 * ReminderTutorialDialogBindingImpl fills from the inflated view.
 */
package app.reminder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ReminderTutorialDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton dismissButton;

    public ReminderTutorialDialogBinding(Object obj, View view, int i, MaterialButton materialButton) {
        super(obj, view, i);
        this.dismissButton = materialButton;
    }
}
