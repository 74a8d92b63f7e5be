/*
 * Binds a layout that holds a WebView and an included progress bar, with no data of its own.
 * executeBindings only clears the dirty bits and runs the include's pending work. A change
 * reported by the include sets bit 0x1. invalidateAll sets 0x2 and invalidates the include as
 * well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

public class WebViewProgressBinding extends WebViewProgressBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 includes the progress layout into slot 1, and the WebView is
        // located by id at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"binding_progressbar"}, new int[]{1}, new int[]{R.layout.binding_progressbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;
    public WebViewProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the include, observed as slot 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (ProgressBarBinding) bindings[1]
                , (WebView) bindings[2]
                );
        // Marks the include as contained here, so its rebinds are driven through this binding.
        setContainedBinding(this.progressInclude);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // No view here depends on the bits, so they are only cleared before the include runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressInclude);
    }

    /**
     * Pending when bits remain here or when the include has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2 rather than adding it, invalidates the include too, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        progressInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    // a fieldId of 0 means that all fields changed
    private boolean onChangeProgressInclude(ProgressBarBinding progressInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true makes the superclass schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
