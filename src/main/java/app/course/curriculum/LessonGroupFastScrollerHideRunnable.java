/*
 * Runnable that fades out the lesson group fast scroller when it is currently visible, by calling
 * its hideWithFade.
 */
package app.course.curriculum;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.LessonGroupAndLessonFastScroller;

public final class LessonGroupFastScrollerHideRunnable implements Runnable {
  public final LessonGroupAndLessonFastScroller $fastScroller;

  public LessonGroupFastScrollerHideRunnable(LessonGroupAndLessonFastScroller lessonGroupAndLessonFastScroller) {
    this.$fastScroller = lessonGroupAndLessonFastScroller;
  }

  @Override
  public final void run() {
    LessonGroupAndLessonFastScroller fastScroller = this.$fastScroller;
    // The visibility check makes a run on a scroller that is already hidden or invisible a no-op,
    // so posting this more than once does no extra work.
    if (fastScroller.getVisibility() == View.VISIBLE) {
      fastScroller.hideWithFade();
    }
  }
}
