/*
 * Connects the reminder tutorial dialog layout to its binding. The close button is mapped into
 * slot 1 and passed to the base class, and the root is tagged with this binding. With no bound
 * expressions, the flag methods only record whether one rebind pass is still owed.
 */
package app.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.studysapurienglish.everyday.R;

public class ReminderTutorialDialogBindingImpl extends ReminderTutorialDialogBinding {
    public static final SparseIntArray buttonIdMap;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        buttonIdMap = sparseIntArray;
        sparseIntArray.put(R.id.reminder_tutorial_dialog_close_button, 1);
    }

    public ReminderTutorialDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: 0 is the root layout and 1 the close button; there are no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, buttonIdMap));
    }

    private ReminderTutorialDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // The tag lets the library look this binding up from the root view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // A pass has nothing to set on the views and only clears the flag.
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
            // Bit 1 is the only flag; hasPendingBindings reports true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
