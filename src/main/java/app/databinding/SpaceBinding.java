/*
 * Binds a layout whose only view, a Space, is also its root. It has no variables, so setVariable
 * always returns false and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

public class SpaceBinding extends EmptyBaseBinding  {

  @NonNull
  public final android.widget.Space spaceView;

  public SpaceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings with 1 slot and no include or id tables puts the root Space in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private SpaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.spaceView = (android.widget.Space) bindings[0];
    this.spaceView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 makes hasPendingBindings return true until the next executeBindings clears it; no
      // view changes in between.
      mDirtyFlags = 0x1L;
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
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
