/*
 * Passes the reminder tutorial's dismissal, which arrives as a fragment result, on to a callback
 * supplied when the listener is created.
 */
package app.reminder.tutorial.listener;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentResultListener;

public final class TutorialDismissResultListener implements FragmentResultListener {

    public final Function0<Unit> dismissCallback;

    public TutorialDismissResultListener(Function0<Unit> function0) {
        this.dismissCallback = function0;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Function0 function0 = this.dismissCallback;
        // The callback runs only when the request key matches and the bundle carries the dismiss
        // key. The value stored under that key is never read, and a null callback or any other
        // result is ignored.
        if (Intrinsics.areEqual(str, "request_key_reminder_tutorial") && bundle.containsKey("result_key_dismiss_reminder_tutorial") && function0 != null) {
            function0.invoke();
        }
    }
}
