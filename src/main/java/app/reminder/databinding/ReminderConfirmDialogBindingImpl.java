/*
 * Connects the reminder confirm dialog layout to its binding. The constructor maps the view tree
 * into an array, hands both buttons to the base class and tags the root so the binding can be
 * found from the view. The layout has no bound expressions, so the dirty-flag methods only track
 * whether one rebind pass is still owed.
 */
package app.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.studysapurienglish.everyday.R;

public class ReminderConfirmDialogBindingImpl extends ReminderConfirmDialogBinding {
    /**
     * Maps each button's view id to its slot in the array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final SparseIntArray buttonIdMap;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        buttonIdMap = sparseIntArray;
        sparseIntArray.put(R.id.confirm_reminder_notification_setting_dialog_set_not_now_button, 1);
        sparseIntArray.put(R.id.confirm_reminder_notification_setting_dialog_set_now_button, 2);
    }

    public ReminderConfirmDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: 0 is the root layout, 1 the not-now button and 2 the set-now button; there
        // are no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, buttonIdMap));
    }

    private ReminderConfirmDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[1], (MaterialButton) objArr[2]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to set on the views, so a pass only clears the flag that
            // invalidateAll set.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
