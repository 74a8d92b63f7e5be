/*
 * Binds a layout holding a LinearLayout container and one TextView, with no model data, so running
 * the bindings only clears the dirty flag. The constructor maps the tagged views into a two-slot
 * array. It passes slot 1 to TextBaseBinding as the label and takes slot 0 as the container, then
 * registers itself on the root and schedules a first rebind.
 */
package app.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class AllReadBinding extends TextBaseBinding {

  /**
   * Maps the all-read text view's id to slot 1 of the array that mapBindings fills.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.all_read_text_view, 1);
  }

  public final LinearLayout container;

  public long dirtyFlags = -1;

  public AllReadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private AllReadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);

    container = (LinearLayout) bindings[0];
    container.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
