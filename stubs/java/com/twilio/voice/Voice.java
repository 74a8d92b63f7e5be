// Stands in for the Twilio Programmable Voice Android SDK (not served here): a plain stand-in.
// Registration always succeeds for non-empty tokens; push data maps are turned into call invites.
package com.twilio.voice;

import java.util.Map;

public final class Voice {
    public enum RegistrationChannel { FCM, GCM }

    /** Push data key that marks a voice message, and the values it takes. */
    public static final String KEY_MESSAGE_TYPE = "twi_message_type";
    public static final String KEY_CALL_SID = "twi_call_sid";
    public static final String TYPE_CALL = "twilio.voice.call";
    public static final String TYPE_CANCEL = "twilio.voice.cancel";

    private Voice() {}

    public static void register(String accessToken, RegistrationChannel channel, String fcmToken, RegistrationListener listener) {
        if (accessToken == null || accessToken.isEmpty() || fcmToken == null || fcmToken.isEmpty()) {
            listener.onError(new RegistrationException("Invalid access token or push token"), accessToken, fcmToken);
            return;
        }
        listener.onRegistered(accessToken, fcmToken);
    }

    public static void unregister(String accessToken, RegistrationChannel channel, String fcmToken, UnregistrationListener listener) {
        if (accessToken == null || accessToken.isEmpty() || fcmToken == null || fcmToken.isEmpty()) {
            listener.onError(new RegistrationException("Invalid access token or push token"), accessToken, fcmToken);
            return;
        }
        listener.onUnregistered(accessToken, fcmToken);
    }

    /** Returns false when the data is no voice message; otherwise reports the invite to the listener. */
    public static boolean handleMessage(Map<String, String> data, MessageListener listener) {
        if (data == null) return false;
        String type = data.get(KEY_MESSAGE_TYPE);
        String callSid = data.get(KEY_CALL_SID);
        if (callSid == null || callSid.isEmpty()) return false;
        if (TYPE_CALL.equals(type)) {
            listener.onCallInvite(new CallInvite(callSid));
            return true;
        }
        if (TYPE_CANCEL.equals(type)) {
            listener.onCancelledCallInvite(new CancelledCallInvite(callSid));
            return true;
        }
        return false;
    }
}
