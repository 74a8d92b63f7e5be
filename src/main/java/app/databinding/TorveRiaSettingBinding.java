/*
 * Data binding class for a settings screen with a recycler view, a decide button and a progress
 * bar container. It declares no binding expressions, so it only locates views and keeps the
 * dirty-flag bookkeeping the library expects. invalidateAll sets a single flag and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class TorveRiaSettingBinding extends BaseRecyclerBinding {

  /**
   * Supplies the IDs for slots 1 to 4; slot 0, the root, is found by mapBindings without this map.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  // bindings
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.review_training_setting_recycler_view, 1);
    viewIdToIndex.put(R.id.button_container, 2);
    viewIdToIndex.put(R.id.decide_button, 3);
    viewIdToIndex.put(R.id.progressbar_container, 4);
  }

  public TorveRiaSettingBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root and 1 to 4 are the views mapped by ID above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private TorveRiaSettingBinding(Object _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 0,
        // button container / button / progressbar container / recycler
          (FrameLayout) bindings[2], (Button) bindings[3],
          (FrameLayout) bindings[4],
          (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so the pass only clears the flags. hasPendingBindings is
    // therefore true only between invalidateAll and the next pass.
    synchronized(this) { this.dirtyFlags = 0; }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) { return true; } }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) { dirtyFlags = 0b1; }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId , Object object, int fieldId ) {
    // No observables are registered, with local field count 0, so every change is reported as
    // unhandled.
    return false;
  }
}
