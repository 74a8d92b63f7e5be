/*
 * Contract for injecting dependencies into a StudyProgressActivity through injectActivity.
 */
package app.selverix.studyprogress.listeners;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressActivity;

public interface ActivityComponentInjector {
    void injectActivity(StudyProgressActivity activity);
}
