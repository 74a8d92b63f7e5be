/*
 * Click handler that calls the presenter's resume() and nothing else, ignoring the clicked view.
 */
package app.bratenex.training.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;

public final class SkipItemClickListener implements View.OnClickListener {
  public final BrateNexTrainingItemFragment fragment;

  public SkipItemClickListener(BrateNexTrainingItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BrateNexTrainingItemFragment fragment = this.fragment;
    // Fails fast on a null fragment before the presenter is fetched.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().resume();
  }
}
