/*
 * Reports the release of the back key as handled and lets every other key event through.
 */
package app.audiocollection.binding.detail;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DetailKeyListener implements DialogInterface.OnKeyListener {
    public static final DetailKeyListener INSTANCE = new DetailKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key's up event before the dialog's own key handling
        // sees it; key-down events are not consumed.
        return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
    }
}
