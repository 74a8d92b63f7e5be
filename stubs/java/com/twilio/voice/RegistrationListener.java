// Stands in for the Twilio Voice SDK's RegistrationListener: a plain stand-in.
package com.twilio.voice;

public interface RegistrationListener {
    void onRegistered(String accessToken, String fcmToken);

    void onError(RegistrationException registrationException, String accessToken, String fcmToken);
}
