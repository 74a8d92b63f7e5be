/*
 * Binds a training frame screen whose progress bar comes from an included layout with its own
 * binding. setViewModel stores the next-button frame view model and marks it dirty.
 * executeBindings then hands that model to the included binding and runs that binding's pending
 * work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are also
 * forwarded to the included binding, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.NextButtonFrameBottomOperationView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.studysapurienglish.everyday.R;

public class TrainingFrameBinding extends BaseNextButtonBinding {

  // included layouts
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
  public static final SparseIntArray viewIdToIndex;

  // bindings
  public long dirtyFlags = -1L;
  // progress bar
  public final ViewModelBinding progressBarBinding;
  public final ConstraintLayout rootLayout;

  static {
    // Inside the root (slot 0), slot 1 is the included progress bar layout; mapBindings creates
    // its binding and stores it there instead of a plain View.
    includedLayouts.setIncludes(0, new String[]{"view_progressbar_mvvm"}, new int[]{1},
        new int[]{R.layout.view_progressbar_mvvm});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.timer_container, 2);
    viewIdToIndex.put(R.id.timer_view, 3);
    viewIdToIndex.put(R.id.bg_image_view, 4);
    viewIdToIndex.put(R.id.character_image_view, 5);
    viewIdToIndex.put(R.id.scroll_view, 6);
    viewIdToIndex.put(R.id.question_view, 7);
    viewIdToIndex.put(R.id.bottom_operation_view, 8);
  }

  public TrainingFrameBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 is the root, 1 is the included binding, and 2 to 8 are the views found by the
    // IDs above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdToIndex));
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private TrainingFrameBinding(Object _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 0, (ImageView) bindings[4],
          (NextButtonFrameBottomOperationView) bindings[8], (ImageView) bindings[5],
          (CompositionTrainingQuestionView) bindings[7], (NestedScrollView) bindings[6],
          (FrameLayout) bindings[2], (TimerView) bindings[3]);
    this.progressBarBinding = (ViewModelBinding) bindings[1];
    // Linking the child to this binding routes its rebind requests through the parent, so both are
    // bound in one pass.
    if (this.progressBarBinding != null) { progressBarBinding.mContainingBinding = this; }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }
    CaldenixTrainingNextButtonFrameViewModel viewModel = this.viewModel;
    // Bit 0 (setViewModel) and bit 1 (invalidateAll) both hand the model down; a null model is
    // passed on unchanged.
    if ((dirtyFlags & 0b11) != 0) { progressBarBinding.setViewModel(viewModel); }

    // Runs the child's pending bindings now rather than in a separate scheduled pass, so the
    // progress bar reflects the model passed just above.
    executeBindingsOn(progressBarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) { return true; } }
    // The frame counts as pending while the child still has work, so a caller waiting on
    // hasPendingBindings also waits for the progress bar.
    return progressBarBinding.hasPendingBindings() ? true : false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) { dirtyFlags = 2; }
    // Invalidating the child too makes the first pass and any full refresh redraw the progress
    // bar.
    progressBarBinding.invalidateAll();
    requestRebind();
  }

  /**
   * 外から設定したLifecycleOwnerをincludeしたbindingにも渡す
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId , Object object, int fieldId ) {
    return false;
  }

  @Override
  public void setViewModel(CaldenixTrainingNextButtonFrameViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) { dirtyFlags |= 0b1; }
    notifyPropertyChanged(27);
    requestRebind();
  }
}
