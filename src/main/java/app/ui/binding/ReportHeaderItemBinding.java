/*
 * Binding for a report header row with a title and a time text view. It maps the views into fields
 * once and has no variables or observed values, so rebinding only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class ReportHeaderItemBinding extends SimpleLayoutBaseBinding {

    /**
     * The title and time views are found by id into slots 1 and 2, and slot 0 is the root
     * RelativeLayout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.title_text_view, 1);
        sViewIds.put(R.id.time_text_view, 2);
    }

    public ReportHeaderItemBinding(androidx.databinding.DataBindingComponent b, View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 3, null, sViewIds));
    }

    // the views are mapped once and shared by the super and this constructor
    private ReportHeaderItemBinding(androidx.databinding.DataBindingComponent b, View v, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange has nothing to handle.
        super(b, v, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind only sets bit 0x1, and the next executeBindings clears it without
            // touching any view.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
