/*
 * Maps the week strip layout's root and seven date views into the WeeklyDatesBinding fields. No
 * view is set from data: executeBindings only clears the dirty flags. hasPendingBindings is
 * therefore true only until the first pass after construction or after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesViewModel;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.parts.DrataViaDateView;
import jp.studysapurienglish.everyday.R;

public class WeeklyDatesBindingImpl extends WeeklyDatesBinding  {

    /**
     * Slots 1 to 7 follow weekday order, Monday 1 to Sunday 7. Slot 0 is the root, for 8 slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.monday_date_view, 1);
        sViewsWithIds.put(R.id.tuesday_date_view, 2);
        sViewsWithIds.put(R.id.wednesday_date_view, 3);
        sViewsWithIds.put(R.id.thursday_date_view, 4);
        sViewsWithIds.put(R.id.friday_date_view, 5);
        sViewsWithIds.put(R.id.saturday_date_view, 6);
        sViewsWithIds.put(R.id.sunday_date_view, 7);
    }

    public WeeklyDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WeeklyDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are reordered to the base class's alphabetical parameter order: Friday is slot
        // 5, Monday 1, Saturday 6, Sunday 7, Thursday 4, Tuesday 2 and Wednesday 3. A local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (DrataViaDateView) bindings[5]
                , (DrataViaDateView) bindings[1]
                , (DrataViaDateView) bindings[6]
                , (DrataViaDateView) bindings[7]
                , (DrataViaDateView) bindings[4]
                , (DrataViaDateView) bindings[2]
                , (DrataViaDateView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x2 and schedules a pass, which clears them again.
        invalidateAll();
    }
    @Override
    public void setModel(DrataViaWeeklyDatesViewModel model) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false, since no observable is ever registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public final LinearLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
