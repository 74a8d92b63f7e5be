/*
 * Binds a FrameLayout root that includes a progress-bar layout and holds a RidOIDCFlowWebView,
 * with no binding expressions of its own. Construction maps the three views once, links the
 * included binding back to this one and schedules a full rebind. A long of dirty flags records
 * what changed: value 1 when the included progress bar reports a change, value 2 for
 * invalidateAll. A rebind only clears the flags and runs the included binding, so all visible work
 * happens there.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.userpresentation.ui.viewparts.RidOIDCFlowWebView;
import jp.studysapurienglish.everyday.R;

public class OidcFlowWebBindingImpl extends OidcFlowWebBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final FrameLayout root;

    public OidcFlowWebBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills three slots: 0 the root, 1 the included progress-bar binding and 2 the
        // web view, found by the id in VIEWS_WITH_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views of the layout, mapped once.
    private OidcFlowWebBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ProgressBarBinding) bindings[1], (RidOIDCFlowWebView) bindings[2]);
        // All bits stay set until the first rebind, so hasPendingBindings reports true right after
        // construction.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.root = frameLayout;
        frameLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.progressBar;
        if (viewDataBinding != null) {
            // Lets the included binding hand its rebind requests to this parent instead of
            // scheduling its own.
            viewDataBinding.mContainingBinding = this;
        }
        // Registers this binding on its root view so the library can find it from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.progressBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Local field 0 is the included progress bar, the only observed field here, and any other
        // id is ignored.
        return onChangeProgressBar((ProgressBarBinding) obj, i2);
    }

    private boolean onChangeProgressBar(ProgressBarBinding progressBarBinding, int i) {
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
        // Slot 0, the root, includes binding_progressbar, whose binding goes into slot 1.
        fVar.setIncludes(0, new String[]{"binding_progressbar"}, new int[]{1}, new int[]{R.layout.binding_progressbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rid_oidc_flow_web_view, 2);
    }
}
