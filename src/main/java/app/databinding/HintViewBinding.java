/*
 * Binding for a hint layout whose LinearLayout root holds a button container, a text view and a
 * bottom border; all of them are passed to BaseContentBinding by array index. It binds no
 * expressions, so mDirtyFlags only records whether an invalidation is pending. invalidateAll sets
 * the flags to 1, executeBindings clears them, and hasPendingBindings reports whether they are
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

public class HintViewBinding extends BaseContentBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hint_button_container, 1);
    sViewsWithIds.put(R.id.hint_text_view, 2);
    sViewsWithIds.put(R.id.bottom_border, 3);
  }
  /**
   * -1 has every bit set; the constructor's invalidateAll resets it to 1 before any pass runs.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout root;

  public HintViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the views under root and fills a four-slot array: slot 0 is the root and
    // slots 1 to 3 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private HintViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so no field change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no bound expressions, any nonzero value only means a pass is due; requestRebind
      // schedules it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
}
