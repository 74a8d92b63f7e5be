/*
 * Injection entry point for SelectLessonFragment, exposed as injectSelectLessonFragment rather
 * than inject.
 */
package app.selverix.studyprogress.lesson;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonFragment;

public interface SelectLessonFragmentComponent {
  void injectSelectLessonFragment(SelectLessonFragment fragment);
}
