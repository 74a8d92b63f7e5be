// Stands in for the Twilio Voice SDK's CancelledCallInvite: a plain stand-in.
package com.twilio.voice;

public class CancelledCallInvite {
    private final String callSid;

    public CancelledCallInvite(String callSid) {
        this.callSid = callSid;
    }

    public String getCallSid() { return callSid; }
}
