/*
 * Declares the fields shared by data bindings of the read-and-look-up commentary layout: two
 * nested bindings for included layouts, a container, a progress layout and a review checkbox. A
 * subclass constructor passes all of them in and must supply setViewModel. The view fields are
 * final, while viewModel is left open for the subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

/**
 * Base binding that nests a header binding and a ViewCompositionTrainingCommentaryBinding as included
 * layouts, alongside a container, the root layout and the review checkbox.
 */
public abstract class FragmentReadAndLookUpTrainingCommentaryBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    // Set in the static block, so it is not a compile-time constant.
    NONE = 0;
  }
  public FragmentReadAndLookUpTrainingCommentaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonPairBinding header, LinearLayout container,
      ViewCompositionTrainingCommentaryBinding commentary, RelativeLayout progressLayout,
      MaterialCheckBox reviewCheckBox) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of field observers
    // from it, so it must cover every observable a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.container = container;
    this.commentary = commentary;
    this.progressLayout = progressLayout;
    this.reviewCheckBox = reviewCheckBox;
  }
  public final BaseButtonPairBinding header;
  public final LinearLayout container;
  public final ViewCompositionTrainingCommentaryBinding commentary;
  public final RelativeLayout progressLayout;
  public final MaterialCheckBox reviewCheckBox;
  @Nullable
  public ReadAndLookUpTrainingCommentaryViewModel viewModel;
  /**
   * Subclasses implement this. Passing null clears the view model.
   */
  public abstract void setViewModel(
      @Nullable ReadAndLookUpTrainingCommentaryViewModel viewModel);
}
