package app.download.viewmodel.lesson;

import android.os.Bundle;

import d1.n.b.a;

import d1.n.c.j;

import y0.n.c.z;

/**
 * Fragment result listener for the review training download dialog.
 */
public final class ReviewDownloadResultListener implements z {

    public final a onDismissDialogWithSuccess;

    public ReviewDownloadResultListener(a function0) {
        this.onDismissDialogWithSuccess = function0;
    }

    @Override
    public final void a(String str, Bundle bundle) {
        a function0 = this.onDismissDialogWithSuccess;
        j.e(function0, "$onDismissDialogWithSuccess");
        j.e(str, "requestKey");
        j.e(bundle, "$noName_1");
        // Results under any other request key are ignored, and the bundle contents are never read.
        if (j.a(str, "requestKeyTorveRiaDownloadDialog")) {
            function0.a();
        }
    }
}
