/*
 * Injection entry point for SelectLessonActivity. SelectLessonActivityInjector casts the
 * activity's generated component to this type.
 */
package app.selverix.studyprogress.lesson;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonActivity;

public interface SelectLessonActivityComponent {
  void inject(SelectLessonActivity activity);
}
