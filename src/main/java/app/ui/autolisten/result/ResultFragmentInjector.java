/*
 * Single-method contract for injecting a NormeMexResultFragment, matching ResultActivityInjector,
 * which does the same for the activity.
 */
package app.ui.autolisten.result;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultFragment;

/**
 * Injection entry point for NormeMexResultFragment.
 */
public interface ResultFragmentInjector {
    void inject(NormeMexResultFragment normeMexResultFragment);
}
