/*
 * Binds a layout whose root is a RecyclerView and which has no data expressions, so its dirty-flag
 * cycle only records that a first pass is pending and then clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.ui.settings.license.LicenseViewModel;
import jp.studysapurienglish.everyday.R;

public class LicenseBinding extends LicenseBaseBinding {
  public long mDirtyFlags = -1;

  public LicenseBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings with a count of one returns just the root at index 0, which is the RecyclerView
    // handed to the base class; nothing in the layout is observed, hence zero local fields.
    super(bindingComponent, root, 0
        , (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]
    );
    this.recyclerView.setTag(null);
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
  public void setLicenseViewModel(LicenseViewModel licenseViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, clearing the flags is the whole rebind, and it makes
    // hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
