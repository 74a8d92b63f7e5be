/*
 * Binds the add-log row by mapping the layout's views into fields and, when a rebind runs, making
 * the log text view visible. A long bit mask records what is stale. The invalidation path and
 * field-change callbacks set bits under the object lock, and executeBindings reads and clears the
 * whole mask in one locked step before it touches any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dratavia.daily.viewer.summary.SummaryViewHolder;
import jp.studysapurienglish.everyday.R;

public class AddLogBinding extends AddLogBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // Views without binding expressions get fixed slots in the array that mapBindings fills;
        // slots 0 and 1, the container and the log text view, are filled through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.plus_image_view, 2);
        sViewsWithIds.put(R.id.add_log_text_view, 3);
    }

    @NonNull
    public final android.widget.TextView logTextView;

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports work until invalidateAll
     * overwrites it. Bit value 1 marks a change on local field 0, and bit value 2 marks a full
     * invalidation.
     */
    public long dirtyFlags = -1;

    public AddLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // A size of 4 covers slots 0 to 3, the highest being the add-log text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AddLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 3 is the add-log text, slot 0 the root container and slot 2 the plus image,
        // following the order the base constructor expects.
        super(bindingComponent, root, 1, (TextView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[2]);

        // Removes the lookup tag from each bound view; setRootTag then tags the root with this
        // binding.
        this.container.setTag(null);

        this.logTextView = (android.widget.TextView) bindings[1];

        this.logTextView.setTag(null);

        setRootTag(root);

        // Sets bit value 2 and schedules the first bind, so the log text becomes visible once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 3 covers both bits, so either a field change (1) or invalidateAll (2) shows the
        // view; when no bit is set, nothing is touched.
        if ((dirtyFlags & 3) != 0) {
            this.logTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePermissionLogTextView((SummaryViewHolder.PermissionItem) variable, fieldId);
        }

        return false;
    }

    private boolean onChangePermissionLogTextView(@Nullable final SummaryViewHolder.PermissionItem permissionLogTextView, final int fieldId) {

        // Only notifications with field id 0 mark the binding dirty; other ids return false and
        // schedule no rebind.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }
}
