/*
 * Contract for injecting dependencies into a StudyProgressFragment through injectFragment.
 */
package app.selverix.studyprogress.listeners;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressFragment;

public interface FragmentInjector {
    void injectFragment(StudyProgressFragment fragment);
}
