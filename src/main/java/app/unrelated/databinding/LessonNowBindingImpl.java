/*
 * Maps the lesson-now dialog's views by id and hands them to the base binding without observing
 * any data. No LiveData is registered, so onFieldChange never reports a change, setViewModel has
 * no effect, and executeBindings only clears the pending flag. The flag matters only to
 * hasPendingBindings, which returns true from construction until the first executeBindings.
 */
package app.unrelated.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.native_camp.ui.lessonNow.AlnoTraLessonNowViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

public class LessonNowBindingImpl extends LessonNowBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final FrameLayout mboundView0;

  static {
    // All six non-root slots are filled by id, so the seven slots passed to mapBindings are the
    // root plus these.
    sViewsWithIds.put(R.id.card_container, 1);
    sViewsWithIds.put(R.id.icon_image_view, 2);
    sViewsWithIds.put(R.id.title_text_view, 3);
    sViewsWithIds.put(R.id.description_text_view, 4);
    sViewsWithIds.put(R.id.move_to_conversation_button, 5);
    sViewsWithIds.put(R.id.close_button, 6);
  }

  @Override
  public void setViewModel(AlnoTraLessonNowViewModel viewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed slots, no change callback can mark anything dirty.
    return false;
  }

  public LessonNowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LessonNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed slots, since no LiveData is ever registered.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (Button) bindings[6], (TextView) bindings[4], (ImageView) bindings[2], (Button) bindings[5], (TextView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets bit 2, so hasPendingBindings reports true until bindings first run.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound here; clearing the flag only ends the pending state.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the only flag this binding uses.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }
}
