/*
 * Injection entry point for SelectCurriculumFragment, declaring a single inject method for its
 * fields.
 */
package app.selverix.studyprogress.curriculum;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumFragment;

public interface SelectCurriculumFragmentComponent {
  void inject(SelectCurriculumFragment fragment);
}
