// Stands in for the Twilio Voice SDK's UnregistrationListener: a plain stand-in.
package com.twilio.voice;

public interface UnregistrationListener {
    void onUnregistered(String accessToken, String fcmToken);

    void onError(RegistrationException registrationException, String accessToken, String fcmToken);
}
