/*
 * Dialog button handler that asks the SplashFragment's presenter to retry, ignoring the dialog and
 * button arguments.
 */
package app.launch;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.ui.splash.SplashFragment;

public final class SplashExitDialogListener implements DialogInterface.OnClickListener {
    public final SplashFragment fragment;

    public SplashExitDialogListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final int defaultCode = SplashFragment.defaultCode;
        final SplashFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // retry is invoked directly on click; nothing here catches an exception it throws.
        fragment.getPresenter().retry();
    }
}
