// Stands in for the Twilio Voice SDK's Call: a plain stand-in that keeps mute and connection state.
package com.twilio.voice;

public class Call {
    public interface Listener {
        void onRinging(Call call);

        void onConnectFailure(Call call, CallException callException);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }

    private final Listener listener;
    private boolean muted;
    private boolean disconnected;

    Call(Listener listener) {
        this.listener = listener;
    }

    public void mute(boolean mute) { this.muted = mute; }

    public void disconnect() {
        if (disconnected) return;
        disconnected = true;
        listener.onDisconnected(this, null);
    }
}
