/*
 * Binds the download caution dialog, whose two buttons are found by id. The layout has no bound
 * expressions, so the dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class ConfirmDialogBinding extends DialogButtonsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Cancel goes to slot 1 and OK to slot 2. The constructor passes them in that order, so cancel
    // becomes leftButton and OK becomes rightButton.
    sViewsWithIds.put(R.id.cancel_button, 1);
    sViewsWithIds.put(R.id.ok_button, 2);
  }

  public long dirtyFlags = -1;

  public final FrameLayout mboundView0;

  public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to refresh; clearing the flag makes hasPendingBindings return false until
      // the next invalidateAll.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
        dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

    /**
     * Inflates dialog_audio_collection_download_caution with no binding component.
     */
    public static ConfirmDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_audio_collection_download_caution, root, attachToRoot, null);
    }
}
