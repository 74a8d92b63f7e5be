/*
 * Click handler that only calls the fragment's presenter pause(), with no checks beyond a non-null
 * fragment.
 */
package app.bratenex.training.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;

public final class RetryClickListener implements View.OnClickListener {
  public final BrateNexTrainingItemFragment fragment;

  public RetryClickListener(BrateNexTrainingItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BrateNexTrainingItemFragment fragment = this.fragment;
    // Fails at once on a null fragment instead of inside getPresenter().
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().pause();
  }
}
