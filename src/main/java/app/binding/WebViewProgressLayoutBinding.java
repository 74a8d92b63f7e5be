/*
 * Binds a layout that holds a WebView and an included progress bar, with nothing of its own to
 * bind. Each pass clears the dirty bits and then runs the include's pending work. A whole-object
 * change in the include sets bit 0x1, and invalidateAll sets 0x2 and invalidates the include too,
 * so either leads to a pass that only touches the progress bar.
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

public class WebViewProgressLayoutBinding extends WebViewBaseBinding  {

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
    public WebViewProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, which onFieldChange receives as slot 0.
        super(bindingComponent, root, 1
                , (ProgressBarBinding) bindings[1]
                , (WebView) bindings[2]
                );
        // Makes the include's rebinds run through this binding's pass.
        setContainedBinding(this.progressInclude);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // The bits guard no views here, so clearing them is all that happens before the include
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressInclude);
    }

    /**
     * Pending when local bits remain or when the include still has work.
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
     * Replaces the bits with 0x2, invalidates the include, and schedules a rebind.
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
        // Only fieldId 0 sets bit 0x1. A true result makes the superclass schedule a rebind, and
        // other ids are declined.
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
