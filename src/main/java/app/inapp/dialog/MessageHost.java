/*
 * Minimal view that creates a presenter for a message and tells it to show the message.
 * getActivity returns null, so showMessage passes nothing to the manager, and close does nothing.
 */
package app.inapp.dialog;

import android.app.Activity;

public class MessageHost implements OverlayPresenter.MessageView {
    public final OverlayPresenter presenter;

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public void close() {
    }

    public MessageHost(InAppMessage message) {
        this.presenter = new OverlayPresenter(this, message);
        this.presenter.showMessage();
    }
}
