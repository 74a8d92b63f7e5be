// Stands in for the Twilio Chat SDK's Channel: a plain stand-in held in memory; it is joined and
// fully synchronized from the start.
package com.twilio.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class Channel {
    public enum ChannelStatus { JOINED, INVITED, NOT_PARTICIPATING }

    public enum SynchronizationStatus { NONE, IDENTIFIER, METADATA, ALL, FAILED }

    private final String sid;
    private final JSONObject attributes;
    private final Members members = new Members();
    private final Messages messages = new Messages(this);
    private final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();
    private String identity = "";

    public Channel(String sid, JSONObject attributes) {
        this.sid = sid;
        this.attributes = attributes;
    }

    public String getSid() { return sid; }

    public JSONObject getAttributes() { return attributes; }

    public ChannelStatus getStatus() { return ChannelStatus.JOINED; }

    public SynchronizationStatus getSynchronizationStatus() { return SynchronizationStatus.ALL; }

    public Members getMembers() { return members; }

    public Messages getMessages() { return messages; }

    public void addListener(ChannelListener listener) { listeners.add(listener); }

    public void removeListener(ChannelListener listener) { listeners.remove(listener); }

    /** The identity of the client the channel belongs to; messages sent are by it. */
    void setIdentity(String identity) {
        this.identity = identity;
        members.add(identity);
    }

    String getIdentity() { return identity; }

    void notifyAdded(Message message) {
        for (ChannelListener l : listeners) l.onMessageAdded(message);
    }

    void notifyUpdated(Message message, Message.UpdateReason reason) {
        for (ChannelListener l : listeners) l.onMessageUpdated(message, reason);
    }
}
