/*
 * Concrete yes/no dialog binding that maps the root FrameLayout and the three buttons into fields
 * once. With nothing bound or observed, it treats a rebind as clearing its dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class YesNoDialogBindingImpl extends YesNoDialogBinding {

    /**
     * The close, no and yes views fill slots 1 to 3 by id. The root FrameLayout is slot 0 and is
     * kept in this class's own field.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        sViewIds.put(R.id.close_button, 1);
        sViewIds.put(R.id.no_button, 2);
        sViewIds.put(R.id.yes_button, 3);
    }

    public YesNoDialogBindingImpl(androidx.databinding.DataBindingComponent b, View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 4, null, sViewIds));
    }

    // the views are mapped once and shared by the super and this constructor
    private YesNoDialogBindingImpl(androidx.databinding.DataBindingComponent b, View v, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange returns false.
        super(b, v, 0
                , (ImageView) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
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
                // A full rebind sets 0x1, which keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
