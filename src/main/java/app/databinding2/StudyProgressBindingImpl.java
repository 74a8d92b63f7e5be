/*
 * Resolves a three-view layout (a root ConstraintLayout, plus a TextView and a View found by id)
 * and runs the usual dirty-flag cycle with nothing to bind, so each rebind only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.studysapurienglish.everyday.R;

public class StudyProgressBindingImpl extends StudyProgressBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.study_progress_text_view, 1);
    sViewsWithIds.put(R.id.study_progress_view, 2);
  }

  public long mDirtyFlags = -1;

  public StudyProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Index 0 is the root; the ids in sViewsWithIds place the TextView at 1 and the View at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private StudyProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag and means a full pass is pending; executeBindings has no
      // expressions and just resets it.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
