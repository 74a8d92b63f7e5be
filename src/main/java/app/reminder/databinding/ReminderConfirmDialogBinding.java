/*
 * Base binding for the reminder confirm dialog, exposing its "not now" and "set now" buttons,
 * which ReminderConfirmDialogBindingImpl fills from the inflated view.
 */
package app.reminder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ReminderConfirmDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton notNowButton;
    public final MaterialButton setNowButton;

    public ReminderConfirmDialogBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2) {
        super(obj, view, i);
        this.notNowButton = materialButton;
        this.setNowButton = materialButton2;
    }
}
