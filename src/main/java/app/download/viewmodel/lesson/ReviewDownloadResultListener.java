/*
 * Fragment result listener that runs a success callback when a result arrives under the request
 * key requestKeyTorveRiaDownloadDialog. Results under other keys are ignored, and the bundle
 * contents are never read.
 */
package app.download.viewmodel.lesson;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentResultListener;

public final class ReviewDownloadResultListener implements FragmentResultListener {

    public final Function0 onDismissDialogWithSuccess;

    public ReviewDownloadResultListener(Function0 function0) {
        this.onDismissDialogWithSuccess = function0;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Function0 function0 = this.onDismissDialogWithSuccess;
        Intrinsics.checkNotNullParameter(function0, "$onDismissDialogWithSuccess");
        // A null key or bundle fails these checks before the key is compared.
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        // areEqual is an equals that tolerates null. Only an exact, case-sensitive match runs the
        // callback.
        if (Intrinsics.areEqual(str, "requestKeyTorveRiaDownloadDialog")) {
            function0.invoke();
        }
    }
}
