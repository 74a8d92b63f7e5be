// Stands in for the Twilio Chat SDK's ChannelDescriptor: a plain stand-in, a snapshot of a channel.
package com.twilio.chat;

import org.json.JSONObject;

public class ChannelDescriptor {
    private final String sid;
    private final JSONObject attributes;
    private final long unconsumed;

    ChannelDescriptor(Channel channel) {
        this.sid = channel.getSid();
        this.attributes = channel.getAttributes();
        this.unconsumed = channel.getMessages().getUnconsumedCount();
    }

    public String getSid() { return sid; }

    public JSONObject getAttributes() { return attributes; }

    public long getUnconsumedMessagesCount() { return unconsumed; }
}
