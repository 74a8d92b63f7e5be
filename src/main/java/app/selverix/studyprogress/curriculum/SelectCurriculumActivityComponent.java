/*
 * Injection entry point for SelectCurriculumActivity. SelectCurriculumActivityInjector casts the
 * activity's generated component to this type.
 */
package app.selverix.studyprogress.curriculum;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumActivity;

public interface SelectCurriculumActivityComponent {
  void inject(SelectCurriculumActivity activity);
}
