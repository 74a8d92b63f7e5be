/*
 * Data binding class for the voice recording controls: a give-up button, a recording effect
 * animation, and start and stop image buttons. It has no binding expressions, so executeBindings
 * only clears flags. setViewModel just stores the button mode in the inherited field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.VoiceRecordingFrameBottomOperationView;
import jp.studysapurienglish.everyday.R;

public class VoiceRecordingBinding extends BaseVoiceRecordingBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  // bindings
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.record_effect_view, 1);
    viewIdToIndex.put(R.id.record_start_button, 2);
    viewIdToIndex.put(R.id.record_stop_button, 3);
    viewIdToIndex.put(R.id.give_up_button, 4);
  }

  public VoiceRecordingBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: index 0 is the root and 1 to 4 are the views mapped by ID above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private VoiceRecordingBinding(Object _bindingComponent, View root, Object[] bindings) {
    // The superclass takes the give-up button first, then the effect view and the start and stop
    // buttons, unlike the slot order.
    super(_bindingComponent, root, 0, (MaterialButton) bindings[4], (LottieAnimationView) bindings[1],
          (ImageButton) bindings[2], (ImageButton) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
  }

  @Override
  public void executeBindings() {
    // Clears pending work without touching any view; the flag from invalidateAll only makes
    // hasPendingBindings report the scheduled pass.
    synchronized (this) { this.dirtyFlags = 0; }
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
    synchronized (this) { dirtyFlags = 2; }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId , Object object, int fieldId ) {
    return false;
  }

  @Override
  public void setViewModel(VoiceRecordingFrameBottomOperationView.ButtonMode viewModel) {
    // No dirty bit is set and no rebind is requested, so this call alone never triggers
    // executeBindings.
    this.viewModel = viewModel;
  }
}
