/*
 * Registers as a global-layout callback for a MileZaTrainingFragment, but its handler does
 * nothing, so attaching it has no effect on layout.
 */
package app.readaloud.listeners;

import android.view.ViewTreeObserver;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment;

public final class EmptyLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {
  public final MileZaTrainingFragment fragment;

  public EmptyLayoutListener(MileZaTrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onGlobalLayout() {
    // do nothing
  }
}
