// Stands in for the Twilio Programmable Chat Android SDK's ErrorInfo: a plain stand-in.
package com.twilio.chat;

public class ErrorInfo {
    public static final int CLIENT_ERROR = 0;
    public static final int NOT_FOUND = 404;

    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "ErrorInfo(" + code + ", " + message + ")"; }
}
