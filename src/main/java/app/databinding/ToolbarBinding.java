/*
 * Plain holder pairing a RelativeLayout root with a TrainingToolbar, set once in the constructor;
 * the FrameLayout argument is not kept, and nothing is looked up here.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingToolbar;

public final class ToolbarBinding {
  public final RelativeLayout rootView;

  public final TrainingToolbar toolbar;

  public ToolbarBinding(RelativeLayout rootView, FrameLayout root, TrainingToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }
}
