/*
 * Wraps a two-argument Kotlin function as an Android dialog click listener, passing it the clicked
 * dialog and the button or item index.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TmpButtonClickListener implements DialogInterface.OnClickListener {
    public final Function2 callback;

    public TmpButtonClickListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function2 callback = this.callback;
        // Throws if no function was supplied at construction, so the failure happens before
        // anything is invoked.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(dialogInterface, i);
    }
}
