// Stands in for the Twilio AccessManager (not served here): a plain stand-in. A token holds until
// it is replaced; it never expires on its own here.
package com.twilio.accessmanager;

public class AccessManager {
    public interface Listener {
        void onTokenWillExpire(AccessManager accessManager);

        void onTokenExpired(AccessManager accessManager);

        void onError(AccessManager accessManager, String message);
    }

    private String token;
    private Listener listener;

    public AccessManager(String token) {
        this.token = token;
    }

    public void setListener(Listener listener) { this.listener = listener; }

    public boolean isTokenExpired() { return token == null || token.isEmpty(); }

    public void updateToken(String token) {
        this.token = token;
        if (isTokenExpired() && listener != null) listener.onError(this, "Access token is empty");
    }
}
