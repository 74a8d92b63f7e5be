// Stands in for the Twilio Chat SDK's StatusListener: a plain stand-in.
package com.twilio.chat;

public abstract class StatusListener {
    public abstract void onSuccess();

    public void onError(ErrorInfo errorInfo) {
    }
}
