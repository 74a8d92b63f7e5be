// Stands in for the Twilio Voice SDK's RegistrationException: a plain stand-in.
package com.twilio.voice;

public class RegistrationException extends Exception {
    public RegistrationException(String message) {
        super(message);
    }
}
