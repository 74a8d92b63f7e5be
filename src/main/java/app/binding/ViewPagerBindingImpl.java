/*
 * Concrete pager binding with no bound expressions. The one-slot mapping yields the ViewPager2,
 * bit 1 of dirtyFlags is the only state and comes from invalidateAll, and executeBindings just
 * clears it so hasPendingBindings turns false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.studysapurienglish.everyday.R;

public class ViewPagerBindingImpl extends ViewPagerBinding  {

  public long dirtyFlags = -1L;

  public ViewPagerBindingImpl(
      DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 0,
        (ViewPager2) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag mapBindings used to find the pager.
    pager.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flag is the whole pass.
        dirtyFlags = 0L;
    }
  }


}
