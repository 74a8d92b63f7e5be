/*
 * Click handler on the start fragment that asks the presenter's ScreenTransition to navigate to
 * the result screen, passing the presenter's view. Both presenter fields must be set when the
 * click happens.
 */
package app.training.review.summary.presenter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.reviewTraining.training.photoDrawing.start.BrateNexTorveRiaStartFragment;

public final class ReviewStartNavigateClickListener implements View.OnClickListener {
  public final BrateNexTorveRiaStartFragment fragment;

  public ReviewStartNavigateClickListener(BrateNexTorveRiaStartFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    BrateNexTorveRiaStartFragment fragment = this.fragment;
    int initialIndex = BrateNexTorveRiaStartFragment.INITIAL_INDEX;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    ReviewPresenter presenter = fragment.getPresenter();
    ScreenTransition screenTransition = presenter.screenTransition;
    // screenTransition is checked before view, so a presenter missing both reports
    // screenTransition as the uninitialized property.
    if (screenTransition == null) {
      Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
      throw null;
    }
    ReviewView view2 = presenter.view;
    if (view2 != null) {
      // Navigation only happens when both fields are present; either missing field throws instead
      // of navigating.
      screenTransition.navigateToResult(view2);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
  }
}
