// Stands in for the Twilio Chat SDK's Member: a plain stand-in.
package com.twilio.chat;

public class Member {
    public enum UpdateReason { LAST_CONSUMED_MESSAGE_INDEX, LAST_CONSUMPTION_TIMESTAMP, ATTRIBUTES }

    private final String sid;
    private final String identity;

    Member(String sid, String identity) {
        this.sid = sid;
        this.identity = identity;
    }

    public String getSid() { return sid; }

    public String getIdentity() { return identity; }
}
