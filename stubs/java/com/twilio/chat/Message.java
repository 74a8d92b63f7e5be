// Stands in for the Twilio Chat SDK's Message: a plain stand-in kept in memory by its channel.
package com.twilio.chat;

import java.util.Date;

import org.json.JSONObject;

/**
 * Lives only in memory; setAttributes applies at once and reports success synchronously, with no
 * server round trip as in the real SDK.
 */
public class Message {
    public enum UpdateReason { BODY, ATTRIBUTES }

    /** What a message to send carries. */
    public static class Options {
        String body = "";
        JSONObject attributes = new JSONObject();

        public Options withBody(String body) {
            this.body = body;
            return this;
        }

        public Options withAttributes(JSONObject attributes) {
            this.attributes = attributes;
            return this;
        }
    }

    public static Options options() {
        return new Options();
    }

    private final Channel channel;
    private final long index;
    private final String author;
    private final String body;
    private final Date dateCreated = new Date();
    private JSONObject attributes;

    Message(Channel channel, long index, String author, Options options) {
        this.channel = channel;
        this.index = index;
        this.author = author;
        this.body = options.body;
        this.attributes = options.attributes;
    }

    /**
     * Built from the channel sid and index, so index 3 in channel CH1 gives CH1-IM3, unlike a
     * server-issued sid.
     */
    public String getSid() { return channel.getSid() + "-IM" + index; }

    public long getMessageIndex() { return index; }

    public String getAuthor() { return author; }

    public String getMessageBody() { return body; }

    public Date getDateCreatedAsDate() { return dateCreated; }

    public Channel getChannel() { return channel; }

    public JSONObject getAttributes() { return attributes; }

    public void setAttributes(JSONObject attributes, StatusListener listener) {
        this.attributes = attributes;
        listener.onSuccess();
        channel.notifyUpdated(this, UpdateReason.ATTRIBUTES);
    }
}
