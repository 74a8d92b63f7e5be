/*
 * Binds the restore layout's views without applying any values. Thirteen IDs map to slots 1 to 13
 * of a fourteen-slot array, with the root at 0. The private constructor hands those views to the
 * base class in its parameter order, and the dirty mask only records an invalidation that
 * executeBindings clears.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.prideno.ecp.android.payment.ui.restore.RestoreViewModel;
import jp.studysapurienglish.everyday.R;

public class RestoreBinding extends RestoreBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Each slot number is the index that the private constructor reads for that view; changing
        // one means changing the matching cast.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.kntn_container, 2);
        VIEWS_WITH_IDS.put(R.id.kntn_title_text_view, 3);
        VIEWS_WITH_IDS.put(R.id.kntn_body_text_view, 4);
        VIEWS_WITH_IDS.put(R.id.kntn_container_bottom_margin, 5);
        VIEWS_WITH_IDS.put(R.id.kntn_border, 6);
        VIEWS_WITH_IDS.put(R.id.logout_button, 7);
        VIEWS_WITH_IDS.put(R.id.iab_container, 8);
        VIEWS_WITH_IDS.put(R.id.iab_title_text_view, 9);
        VIEWS_WITH_IDS.put(R.id.iab_body_text_view, 10);
        VIEWS_WITH_IDS.put(R.id.iab_container_bottom_margin, 11);
        VIEWS_WITH_IDS.put(R.id.iab_border, 12);
        VIEWS_WITH_IDS.put(R.id.restore_button, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootView;
    public long mDirtyFlags = -1L;

    public RestoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
    }

    private RestoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base-class parameter order, not slot order. For example,
        // iabBodyTextView comes from slot 10, and toolbar, passed last, comes from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[7]
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Registers this object on the root so lookups by view return this binding.
        this.mRootView.setTag(null);root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable RestoreViewModel ViewModel) {
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // No fields are observed (localFieldCount is 0), so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass updates no views and only resets the mask.
            mDirtyFlags = 0;
        }
    }
}
