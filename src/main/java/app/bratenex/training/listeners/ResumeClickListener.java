/*
 * Click handler that only calls the presenter's restart(), ignoring which view was clicked.
 */
package app.bratenex.training.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;

public final class ResumeClickListener implements View.OnClickListener {
  public final BrateNexTrainingItemFragment fragment;

  public ResumeClickListener(BrateNexTrainingItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BrateNexTrainingItemFragment fragment = this.fragment;
    // Fails fast if the listener was built with a null fragment.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().restart();
  }
}
