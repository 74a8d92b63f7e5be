/*
 * Receives fragment results from the NormeMex pause dialog and runs one of two callbacks, chosen
 * by which result key the bundle carries.
 */
package app.ui.autolisten.pause;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentResultListener;

public final class PauseDialogResultListener implements FragmentResultListener {
    public final Function0 onDismissWithContinue;
    public final Function0 onDismissWithStop;

    public PauseDialogResultListener(Function0 onDismissWithContinue, Function0 onDismissWithStop) {
        this.onDismissWithContinue = onDismissWithContinue;
        this.onDismissWithStop = onDismissWithStop;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(this.onDismissWithContinue, "$onDismissWithContinue");
        Intrinsics.checkNotNullParameter(this.onDismissWithStop, "$onDismissWithStop");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Results sent under any other request key are ignored.
        if (Intrinsics.areEqual(requestKey, "requestKeyNormeMexPauseDialog")) {
            // Only the presence of a key is tested, not its value; if both keys are present,
            // continue wins and stop is not run, and with neither key nothing happens.
            if (bundle.containsKey("resultKeyContinue")) {
                this.onDismissWithContinue.invoke();
            } else if (bundle.containsKey("resultKeyStop")) {
                this.onDismissWithStop.invoke();
            }
        }
    }
}
