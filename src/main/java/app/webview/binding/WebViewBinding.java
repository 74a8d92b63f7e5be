/*
 * Data-binding class for the simple web-view layout. It maps the root RelativeLayout, an included
 * progress-bar layout and a WebView into one array and exposes them through WebViewBindingBase. A
 * long dirtyFlags field, guarded by synchronizing on the binding, records pending work:
 * invalidateAll and onFieldChange set bits, and executeBindings clears them and rebinds the
 * included layout.
 */
package app.webview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;

import jp.studysapurienglish.everyday.R;

public class WebViewBinding extends WebViewBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
      // There are three slots: 0 is the root, 1 the included progress bar and 2 the web view. Slot
      // 1 is filled by inflating binding_progressbar.
      includes = new ViewDataBinding.IncludedLayouts(3);
      ViewDataBinding.IncludedLayouts _sIncludes = includes;
      _sIncludes.setIncludes(0, new String[]{"binding_progressbar"}, new int[]{1}, new int[]{R.layout.binding_progressbar});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.web_view, 2);
    }
    // views
    public final RelativeLayout rootLayout;

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    // the views are mapped once and shared by all fields
    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 gives onFieldChange a single local id, 0.
      super(bindingComponent, root, 1
            , (ProgressBarBinding) bindings[1]
            , (WebView) bindings[2]
            );
      this.rootLayout = (RelativeLayout) bindings[0];
      // Clearing the root's tag removes the layout tag once mapping has used it.
      this.rootLayout.setTag(null);
      if (progressBarBinding != null) {
        // Linking the included binding back to this one lets rebind requests from the progress bar
        // reach this binding.
        progressBarBinding.mContainingBinding = this;
      }
      // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change that arrives during
            // the rebind sets a fresh bit and is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(progressBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts as well, so pending work there keeps this binding pending
        // even when its own flags are 0.
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is separate from bit 1, which onFieldChange uses, so hasPendingBindings
            // reports true until executeBindings runs.
            dirtyFlags = 2;
        }
        progressBarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = -1;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // Only field id 0 on local field 0 sets bit 1; any other change returns
                        // false, so no rebind follows from it.
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
}
