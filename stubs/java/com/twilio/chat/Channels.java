// Stands in for the Twilio Chat SDK's Channels: a plain stand-in. The chat service's channels of one
// identity live in memory and every client of that identity sees them; an identity starts with no
// channels, and addChannel puts one in.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Channels {
    private final String identity;
    private final Map<String, Channel> channels = new LinkedHashMap<>();

    private static final Map<String, Channels> BY_IDENTITY = new LinkedHashMap<>();

    Channels(String identity) {
        this.identity = identity;
    }

    /** The channels of one identity, as the chat service keeps them for all of its clients. */
    public static synchronized Channels of(String identity) {
        return BY_IDENTITY.computeIfAbsent(identity, Channels::new);
    }

    public synchronized void addChannel(Channel channel) {
        channel.setIdentity(identity);
        channels.put(channel.getSid(), channel);
    }

    public void getChannel(String sid, CallbackListener<Channel> listener) {
        Channel channel;
        synchronized (this) {
            channel = channels.get(sid);
        }
        if (channel == null) {
            listener.onError(new ErrorInfo(ErrorInfo.NOT_FOUND, "Channel not found: " + sid));
        } else {
            listener.onSuccess(channel);
        }
    }

    public synchronized List<Channel> getSubscribedChannels() {
        return new ArrayList<>(channels.values());
    }

    public void getUserChannelsList(CallbackListener<Paginator<ChannelDescriptor>> listener) {
        List<ChannelDescriptor> descriptors = new ArrayList<>();
        for (Channel c : getSubscribedChannels()) descriptors.add(new ChannelDescriptor(c));
        listener.onSuccess(new Paginator<>(descriptors));
    }
}
