/*
 * Shows or hides a re-challenge dialog with two buttons and a text view by applying an integer
 * state as the root's visibility. setState records the value, sets a dirty bit and requests a
 * rebind. The binding pass then reads currentState and calls setVisibility on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.studysapurienglish.everyday.R;

public class ReChallengeDialogBinding extends BaseButtonPairBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  // bindings
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.could_not_button, 1);
    viewIdToIndex.put(R.id.could_button, 2);
    viewIdToIndex.put(R.id.re_challenge_text_view, 3);
  }

  public ReChallengeDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: index 0 is the root, and 1 to 3 are the buttons and text view found through the
    // IDs mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private ReChallengeDialogBinding(Object _bindingComponent, View root, Object[] bindings) {
    // The superclass receives slot 2 before slot 1, the reverse of the order in the ID map.
    super(_bindingComponent, root, 0, (MaterialButton) bindings[2],
          (MaterialButton) bindings[1],
          (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }

    int state = this.currentState;
    if ((dirtyFlags & 3L) != 0) {
      // state goes straight to setVisibility, so it must be a View visibility constant such as
      // View.VISIBLE or View.GONE.
      this.rootLayout.setVisibility(state);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) { return true; }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Bit 1 alone still matches mask 3, so a full invalidation reapplies whatever currentState
    // holds.
    synchronized (this) { dirtyFlags = 2L; }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId , Object object, int fieldId ) {
    // No observables are registered with local field count 0, so every change is reported as
    // unhandled.
    return false;
  }

  @Override
  public void setState(int state) {
    this.currentState = state;
    synchronized (this) { dirtyFlags |= 0b1L; }
    notifyPropertyChanged(28);
    requestRebind();
  }
}
