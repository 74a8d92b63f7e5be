// Stands in for the Twilio Programmable Chat Android SDK's ChatClient (not served here): a plain
// stand-in. create() connects at once; the client's identity is the token it was made with.
package com.twilio.chat;

import android.content.Context;

/**
 * Connects at once, with the whole token string as its identity, unlike the real SDK, which
 * connects over the network and takes identity from the token.
 */
public class ChatClient {
    public static class Properties {
        /**
         * Kept but never read; no region is contacted.
         */
        private final String region;

        Properties(String region) {
            this.region = region;
        }

        public static class Builder {
            private String region = "us1";

            public Builder setRegion(String region) {
                this.region = region;
                return this;
            }

            public Properties createProperties() {
                return new Properties(region);
            }
        }
    }

    private final Channels channels;
    private final String identity;
    private String token;

    private ChatClient(String token) {
        this.token = token;
        this.identity = token;
        this.channels = Channels.of(identity);
    }

    public static void create(Context context, String token, Properties properties, CallbackListener<ChatClient> listener) {
        if (token == null || token.isEmpty()) {
            listener.onError(new ErrorInfo(ErrorInfo.CLIENT_ERROR, "Access token is empty"));
            return;
        }
        listener.onSuccess(new ChatClient(token));
    }

    public Channels getChannels() { return channels; }

    public String getMyIdentity() { return identity; }

    public void updateToken(String token, StatusListener listener) {
        if (token == null || token.isEmpty()) {
            listener.onError(new ErrorInfo(ErrorInfo.CLIENT_ERROR, "Access token is empty"));
            return;
        }
        this.token = token;
        listener.onSuccess();
    }
}
