// Stands in for the Twilio Voice SDK's CallInvite: a plain stand-in. Accepting makes a Call that
// rings and connects at once; rejecting has no server to tell.
package com.twilio.voice;

import android.content.Context;

public class CallInvite {
    private final String callSid;

    public CallInvite(String callSid) {
        this.callSid = callSid;
    }

    public String getCallSid() { return callSid; }

    public Call accept(Context context, Call.Listener listener) {
        Call call = new Call(listener);
        listener.onRinging(call);
        listener.onConnected(call);
        return call;
    }

    public void reject(Context context) {
    }
}
