/*
 * Declares the single method that injects dependencies into a NormeMex result activity.
 */
package app.ui.autolisten.result;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultActivity;

public interface ResultActivityInjector {
    void inject(NormeMexResultActivity normeMexResultActivity);
}
