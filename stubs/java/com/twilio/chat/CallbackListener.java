// Stands in for the Twilio Chat SDK's CallbackListener: a plain stand-in.
package com.twilio.chat;

public abstract class CallbackListener<T> {
    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) {
    }
}
