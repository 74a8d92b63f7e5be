/*
 * Filters fragment results down to the input comment dialog's dismissal and passes the returned
 * comment text to a one-argument callback. Results under any other request key, bundles without
 * the dismiss key, and a null string stored under that key are all ignored.
 */
package app.report.inputComment;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputCommentResultListener implements FragmentResultListener {
    public final Function1 listener;

    public InputCommentResultListener(Function1 onDismiss) {
        this.listener = onDismiss;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Function1 onDismiss = this.listener;

        Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");

        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        if (Intrinsics.areEqual(requestKey, "request_key_input_comment_dialog")) {
            boolean z = bundle.containsKey("result_key_dismiss_input_comment_dialog");

            if (z) {
                String result = bundle.getString("result_key_dismiss_input_comment_dialog");

                // Only null is dropped here; an empty string is still delivered to the callback.
                if (result != null) {
                    onDismiss.invoke(result);
                }
            }
        }
    }
}
