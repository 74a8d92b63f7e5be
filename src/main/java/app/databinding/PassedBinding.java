/*
 * Binds a layout with two buttons in a bottom container, whose only data is an int position set
 * through setPosition or setVariable. The constructor maps 4 slots and hands them to
 * ButtonGroupBinding. next_button (slot 3) becomes positiveButton, re_challenge_button (slot 2)
 * becomes negativeButton, and passed_bottom_container (slot 1) is the positiveLayout that is not
 * stored. executeBindings applies the position to the root's visibility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

public class PassedBinding extends ButtonGroupBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.passed_bottom_container, 1);
    sViewsWithIds.put(R.id.re_challenge_button, 2);
    sViewsWithIds.put(R.id.next_button, 3);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PassedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private PassedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so a later lookup on that view returns it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The value for id 28 must be a non-null Integer, since the (int) cast unboxes it.
      if (28 == variableId) {
        setPosition((int) variable);
      }
      else {
        variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setPosition(int position) {
    this.mPosition = position;
    synchronized(this) {
      // Bit 0x1 marks a new position and invalidateAll sets 0x2; both lie in the 0x3 mask of
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int position = 0;

    // Reads the position on every pass but applies it only when a bit in 0x3 was set.
    position = this.mPosition;
    if ((dirtyFlags & 0x3L) != 0) {

      // The int is used as a View visibility value. For example, setPosition(0) leaves the root
      // shown (View.VISIBLE), while 8 would hide it (View.GONE).
      this.rootLayout.setVisibility(position);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
