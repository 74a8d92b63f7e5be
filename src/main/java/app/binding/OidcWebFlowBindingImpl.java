/*
 * Concrete binding for the web flow layout, with no expressions of its own. It maps three slots,
 * links the included progress-bar binding and forwards invalidation, pending checks and execution
 * to it. Bit 2 of dirtyFlags is set by invalidateAll and bit 1 by a change on local field 0;
 * executeBindings clears both before running the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.userpresentation.ui.viewparts.RidOIDCFlowWebView;
import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

public class OidcWebFlowBindingImpl extends OidcWebFlowBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root frame, which includes binding_progressbar into slot 1; the web view is
    // found by id into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[]{"binding_progressbar"},
        new int[]{1},
        new int[]{R.layout.binding_progressbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rid_oidc_flow_web_view, 2);
  }
  public long dirtyFlags = -1L;
  public final FrameLayout rootFrame;
  public OidcWebFlowBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OidcWebFlowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1,
        (ProgressBarBinding) bindings[1],
        (RidOIDCFlowWebView) bindings[2]);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    // Routes the included binding's rebind requests through this binding.
    setContainedBinding(this.flowHandler);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    // Keeps the included progress bar in step with a full invalidation.
    flowHandler.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) return true;
    }
    // The included binding's pending work counts here because executeBindings is what runs it.
    if (flowHandler.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeFlowHandler((ProgressBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFlowHandler(ProgressBarBinding FlowHandler, int fieldId) {
    // Only field id 0 marks a change; other ids return false and no rebind follows.
    switch(fieldId) {
      case 0 : {
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        return true;
      }
      default : {
        return false;
      }
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    executeBindingsOn(flowHandler);
  }

}
