/*
 * Concrete binding for the report day cell. It has no variables, so it only maps the views, tags
 * the root and clears its dirty bits when executed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class ReportDayBinding extends ReportDayBaseBinding {

    /**
     * The three child views are found by id into slots 1 to 3; slot 0 is the tagged root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_of_week_text_view, 1);
        sViewsWithIds.put(R.id.date_text_view, 2);
        sViewsWithIds.put(R.id.report_status_image_view, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;

    public ReportDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReportDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slot 2 is the date and slot 1 the
        // weekday. The 0 local fields mean nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The root is tagged with this binding so the library can find it; invalidateAll sets bit
        // 0x1 so the first pass runs.
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound values, clearing the flags is the whole pass; hasPendingBindings stays
            // false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
