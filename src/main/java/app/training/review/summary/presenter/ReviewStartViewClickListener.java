/*
 * Click handler on the start fragment that asks the presenter's ScreenTransition to navigate back,
 * passing the presenter's view. It runs the same checks as ReviewStartNavigateClickListener and
 * differs only in the navigation call.
 */
package app.training.review.summary.presenter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.reviewTraining.training.photoDrawing.start.BrateNexTorveRiaStartFragment;

public final class ReviewStartViewClickListener implements View.OnClickListener {
  public final BrateNexTorveRiaStartFragment fragment;

  public ReviewStartViewClickListener(BrateNexTorveRiaStartFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    BrateNexTorveRiaStartFragment fragment = this.fragment;
    int initialIndex = BrateNexTorveRiaStartFragment.INITIAL_INDEX;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    ReviewPresenter presenter = fragment.getPresenter();
    ScreenTransition screenTransition = presenter.screenTransition;
    // The screenTransition check runs first, so a presenter with neither field set fails on
    // screenTransition.
    if (screenTransition == null) {
      Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
      throw null;
    }
    ReviewView view2 = presenter.view;
    if (view2 != null) {
      // navigateBack receives the presenter's current view and is reached only when both fields
      // are set.
      screenTransition.navigateBack(view2);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
  }
}
