/*
 * Click handler that sets the fragment view model's selectEvent to null. Unlike
 * SelectedLessonsClickListener, which sends a list of lesson ids, it sends no list.
 */
package app.selverix.studyprogress.lesson;

import android.view.View;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonFragment;

public final class ClearLessonClickListener implements View.OnClickListener {
  public final SelectLessonFragment fragment;

  @Override
  public final void onClick(View view) {
    fragment.getViewModel().selectEvent.setValue(null);
  }

  public ClearLessonClickListener(SelectLessonFragment fragment) {
    this.fragment = fragment;
  }
}
