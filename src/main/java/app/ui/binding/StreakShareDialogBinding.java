/*
 * Binds the continuous learning days share dialog layout: the constructor locates thirteen views
 * through the id map, passes them to StreakShareDialogBaseBinding and registers itself on the
 * root. No expressions are bound, so executeBindings only resets the dirty flags, and the views
 * are reached through the exposed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import jp.studysapurienglish.everyday.R;

public class StreakShareDialogBinding extends StreakShareDialogBaseBinding {

    /**
     * Every child view is found by id, at slots 1 to 13; slot 0 is the root, giving mapBindings an
     * array of 14.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_container, 1);
        sViewsWithIds.put(R.id.share_layout, 2);
        sViewsWithIds.put(R.id.background_image_view, 3);
        sViewsWithIds.put(R.id.continuous_number_text_view, 4);
        sViewsWithIds.put(R.id.continuous_learning_days_title_text_view, 5);
        sViewsWithIds.put(R.id.my_best_text_view, 6);
        sViewsWithIds.put(R.id.my_best_number_text_view, 7);
        sViewsWithIds.put(R.id.day_text_view, 8);
        sViewsWithIds.put(R.id.my_best_updating_text_view, 9);
        sViewsWithIds.put(R.id.my_best_group, 10);
        sViewsWithIds.put(R.id.close_button, 11);
        sViewsWithIds.put(R.id.restore_button, 12);
        sViewsWithIds.put(R.id.share_text_view, 13);
    }
    /**
     * Set to all ones so the binding reports pending work until its first executeBindings.
     */
    public long dirtyFlags = -1L;
    public StreakShareDialogBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private StreakShareDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the base constructor's parameter order; for example the title text
        // views at slots 5 and 6 and the day text view at slot 8 are passed but not stored by the
        // base.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (MaterialButton) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (LinearLayout) bindings[1],
                (Group) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (AppCompatButton) bindings[12],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[13]
        );

        this.rootLayout =
                (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been located.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag; there is no model to track.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Nothing is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
