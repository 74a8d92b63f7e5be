/*
 * Binds a button to a SoundItem: its enabled state follows the item's enabled field, and its
 * activated state follows getPlaying. The item is registered as an observable, so its property
 * changes arrive in onFieldChange. That method sets one dirty bit per property, and
 * executeBindings then updates only the attributes whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.speaking.feedback.item.SoundViewHolder.SoundItem;
import app.training.review.TrainingFunctionsKt;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class EnabledButtonBinding extends BaseSingleButtonBinding {

  // bindings
  public long dirtyFlags = -1L;
  public final FrameLayout rootLayout;

  public EnabledButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private EnabledButtonBinding(Object _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 1, (Button) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.button.setTag(null);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }

    SoundItem viewModel = this.viewModel;
    boolean enbl = false;
    boolean actv = false;

    if ((dirtyFlags & 0b1111L) != 0) {
      // Bits 0 (new item), 2 (property 1) and 3 (invalidateAll) refresh activation. Bit 1
      // (property 7) does not, so flags 0b10 give 0b10 & 0b1101 = 0 and activation is left alone.
      if ((dirtyFlags & 0b1101L) != 0 && viewModel != null) { actv = viewModel.getPlaying(); }
      // The mask for enabled uses bits 0, 1 and 3. With no item both values stay false, so the
      // button shows as disabled and inactive.
      if ((dirtyFlags & 0b1011L) != 0 && viewModel != null) { enbl = viewModel.enabled; }
    }
    if ((dirtyFlags & 0b1011L) != 0) { this.button.setEnabled(enbl); }
    if ((dirtyFlags & 0b1101L) != 0) { TrainingFunctionsKt.setViewActivated(this.button, actv); }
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
    // 8 is bit 3, which lies in both masks, so invalidating rebinds both attributes.
    synchronized (this) { dirtyFlags = 8L; }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId , Object object, int fieldId ) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SoundItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(SoundItem viewModel, int fieldId) {
    // Returning true tells the library the change was handled and a rebind is due; an unlisted
    // property ID sets no bit and returns false.
    if (fieldId == 0) {
      synchronized (this) { dirtyFlags |= 0b1L; }
      return true;
    }
    else if (fieldId == 7) {
      synchronized (this) { dirtyFlags |= 0b10L; }
      return true;
    }
    else if (fieldId == 1) {
      synchronized (this) { dirtyFlags |= 0b100L; }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void setResult(SoundItem result) {
    // Registering the item at local field 0, the single slot declared in the constructor, routes
    // its change notifications to onFieldChange and replaces any item registered there before.
    updateRegistration(0, result);this.viewModel = result; synchronized (this) { dirtyFlags |= 0b1L; }
    notifyPropertyChanged(13);
    requestRebind();
  }
}
