/*
 * Binds the same layout as OidcFlowWebBindingImpl, a FrameLayout with an included progress-bar
 * layout and a RidOIDCFlowWebView, but on the OidcWebFlowLayoutBinding base. The inherited
 * flowHandler binding takes the place the progress bar holds there. Construction maps three views,
 * links flowHandler back to this binding and schedules a full rebind. Dirty flags use 1 for a
 * flowHandler change and 2 for invalidateAll, and a rebind clears them and defers to flowHandler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.userpresentation.ui.viewparts.RidOIDCFlowWebView;
import jp.studysapurienglish.everyday.R;

public class OidcFlowWebLegacyBinding extends OidcWebFlowLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final FrameLayout root;

    public OidcFlowWebLegacyBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Uses the same three slots: 0 the root, 1 the binding included from binding_progressbar,
        // 2 the web view found by its id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views of the layout, mapped once.
    private OidcFlowWebLegacyBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 after the view is the number of observed local fields, which matches the single
        // field id checked in onFieldChange.
        super(dataBindingComponent, view, 1, (ProgressBarBinding) bindings[1], (RidOIDCFlowWebView) bindings[2]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.root = frameLayout;
        frameLayout.setTag(null);
        // flowHandler is read from the base class after super() has run, and a null binding is
        // skipped rather than linked.
        ViewDataBinding viewDataBinding = this.flowHandler;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.flowHandler);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Work is pending while any flag is set here or while flowHandler has pending bindings of
        // its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.flowHandler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidates the child as well, so both re-run their bindings on the next pass.
        this.flowHandler.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Field id 0 is cast to ProgressBarBinding, so whatever is registered there must be of
        // that type.
        return onChangeFlowHandler((ProgressBarBinding) obj, i2);
    }

    private boolean onChangeFlowHandler(ProgressBarBinding progressBarBinding, int i) {
        // Only change id 0 sets bit 1, and any other id returns false, so no rebind is queued for
        // it.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = fVar;
        fVar.setIncludes(0, new String[]{"binding_progressbar"}, new int[]{1}, new int[]{R.layout.binding_progressbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rid_oidc_flow_web_view, 2);
    }
}
