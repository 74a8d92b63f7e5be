/*
 * Wraps a two-argument Kotlin function as an Android dialog click listener, passing it the clicked
 * dialog and the button or item index.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class NeutralClickListener implements DialogInterface.OnClickListener {
    public final Function2 callback;

    public NeutralClickListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.invoke(dialogInterface, i);
    }
}
