/*
 * A dialog button listener that ignores the press. It holds no state, so one instance is shared.
 */
package app.payment.restore;

import android.content.DialogInterface;

/**
 * 何もしないダイアログのClickListener
 */
public final class RestoreDismissListener implements DialogInterface.OnClickListener {
    public static final RestoreDismissListener INSTANCE = new RestoreDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
