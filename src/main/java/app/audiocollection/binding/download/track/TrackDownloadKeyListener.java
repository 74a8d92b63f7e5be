/*
 * Consumes the back key's release in the track download dialog and leaves every other key event
 * unhandled.
 */
package app.audiocollection.binding.download.track;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class TrackDownloadKeyListener implements DialogInterface.OnKeyListener {
    public static final TrackDownloadKeyListener INSTANCE = new TrackDownloadKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // True only for the up action of the back key; key-down and every other key return false.
        return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
    }
}
