/*
 * Concrete binding for a FrameLayout that wraps a DictationView. It binds no expressions, so it
 * only finds the two views, tags the root with itself and keeps a single dirty bit for the
 * framework's rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.dictationview.DictationView;
import jp.studysapurienglish.everyday.R;

public class ViewTextBlankCompositionPartBindingImpl extends DictationViewBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;
    public final FrameLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Slot 1 of the mapBindings array; the constructor casts it to DictationView for the
        // superclass.
        sparseIntArray.put(R.id.dictation_view, 1);
    }

    public ViewTextBlankCompositionPartBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, VIEWS_WITH_IDS));
    }

    private ViewTextBlankCompositionPartBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // 0 local observables are declared, which is why onFieldChange has nothing to handle and
        // returns false.
        super(component, view, 0, (DictationView) views[1]);
        this.root = (FrameLayout) views[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the binding pending until executeBindings clears it. No view is written
            // either way.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
