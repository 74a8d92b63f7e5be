/*
 * Injection entry point that takes a CurriculumFragment to inject.
 */
package app.course.curriculum;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment;

public interface CurriculumFragmentInjector {
    void injectFragment(CurriculumFragment fragment);
}
