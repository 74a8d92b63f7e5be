/*
 * Binds the payment-status layout's web view and progress bar without applying any values. IDs map
 * them to slots 1 and 2 of a three-slot array, the private constructor hands them to the base
 * class, and the dirty mask only records an invalidation that executeBindings clears.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.studysapurienglish.everyday.R;

public class WebViewBinding extends WebViewBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.web_view, 1);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mRootView;
    public long mDirtyFlags = -1L;

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the progress bar first, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[2]
                , (android.webkit.WebView) bindings[1]
                );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; hasPendingBindings stays true until the
                // next pass.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // No fields are observed here, so no change triggers a rebind.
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
