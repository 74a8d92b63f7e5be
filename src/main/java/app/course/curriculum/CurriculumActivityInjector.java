/*
 * Injection entry point taking a CurriculumActivity, reached by CurriculumActivityHiltCallback
 * through a cast of the generated component.
 */
package app.course.curriculum;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity;

public interface CurriculumActivityInjector {
    void injectActivity(CurriculumActivity activity);
}
