/*
 * Click handler that calls restart() on the fragment's presenter and does nothing else.
 */
package app.bratenex.training.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;

public final class PreviousItemClickListener implements View.OnClickListener {
  public final BrateNexTrainingItemFragment fragment;

  public PreviousItemClickListener(BrateNexTrainingItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BrateNexTrainingItemFragment fragment = this.fragment;
    // Fails at once if the listener was built with a null fragment.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().restart();
  }
}
