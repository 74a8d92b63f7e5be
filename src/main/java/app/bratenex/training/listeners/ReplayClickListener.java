/*
 * Click handler whose only action is to call the presenter's pause().
 */
package app.bratenex.training.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;

public final class ReplayClickListener implements View.OnClickListener {
  public final BrateNexTrainingItemFragment fragment;

  public ReplayClickListener(BrateNexTrainingItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BrateNexTrainingItemFragment fragment = this.fragment;
    // Fails fast on a null fragment before the presenter is looked up.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().pause();
  }
}
