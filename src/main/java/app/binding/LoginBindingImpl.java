/*
 * Concrete login binding with no bound expressions of its own. It maps thirteen views, one of them
 * an included progress-bar layout, and forwards invalidation, pending checks and execution to that
 * included binding. Bit 2 of dirtyFlags comes from invalidateAll and bit 1 from a change reported
 * for local field 0; executeBindings clears both and runs the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

public class LoginBindingImpl extends LoginBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots; the root at slot 0 includes binding_progressbar, whose binding is placed in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[]{"binding_progressbar"},
        new int[]{1},
        new int[]{R.layout.binding_progressbar});
    // The remaining views are found by id into slots 2 to 12, which the constructor casts in the
    // base class's parameter order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo_background_view, 2);
    sViewsWithIds.put(R.id.logo_image_view, 3);
    sViewsWithIds.put(R.id.login_button, 4);
    sViewsWithIds.put(R.id.sign_up_button, 5);
    sViewsWithIds.put(R.id.auto_login_checkbox, 6);
    sViewsWithIds.put(R.id.auto_login_text_view, 7);
    sViewsWithIds.put(R.id.help_button, 8);
    sViewsWithIds.put(R.id.help_balloon_group, 9);
    sViewsWithIds.put(R.id.balloon_text_view, 10);
    sViewsWithIds.put(R.id.arrow_negative_margin_space, 11);
    sViewsWithIds.put(R.id.arrow_view, 12);
  }
  public long dirtyFlags = -1L;
  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local field, the slot that onFieldChange routes to onChangeFlowHandler.
    super(bindingComponent, root, 1,
        (android.widget.Space) bindings[11], (android.view.View) bindings[12], (com.google.android.material.checkbox.MaterialCheckBox) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.Group) bindings[9], (android.widget.ImageButton) bindings[8], (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[4], (android.view.View) bindings[2], (android.widget.ImageView) bindings[3], (app.ui.databinding.ProgressBarBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[5]
        );
    // Links the included binding to this one so its rebind requests go through this binding.
    setContainedBinding(this.flowHandler);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    // Invalidates the included binding as well, so a full rebind also refreshes the progress bar.
    flowHandler.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) return true;
    }
    // Pending work in the included binding counts as pending here, since only executeBindings runs
    // it.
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
    // Runs the included binding's pending bindings; nothing else in this layout is bound.
    executeBindingsOn(flowHandler);
  }


}
