// Stands in for the Twilio Chat SDK's Messages: a plain stand-in, one channel's messages in memory.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one channel's messages in a list whose positions are their indices and answers every call
 * synchronously on the caller's thread, unlike the real SDK's asynchronous server replies.
 */
public class Messages {
    private final Channel channel;
    private final List<Message> messages = new ArrayList<>();
    private long lastConsumedIndex = -1;

    Messages(Channel channel) {
        this.channel = channel;
    }

    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        String author = channel.getIdentity();
        channel.getMembers().add(author);
        Message message;
        synchronized (this) {
            message = new Message(channel, messages.size(), author, options);
            messages.add(message);
        }
        listener.onSuccess(message);
        channel.notifyAdded(message);
    }

    public synchronized void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        int from = Math.max(0, messages.size() - Math.max(0, count));
        listener.onSuccess(new ArrayList<>(messages.subList(from, messages.size())));
    }

    /** Up to count messages from the one at index backwards, oldest first. */
    public synchronized void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        int end = (int) Math.min(messages.size(), Math.max(0, index + 1));
        int from = Math.max(0, end - Math.max(0, count));
        listener.onSuccess(new ArrayList<>(messages.subList(from, end)));
    }

    public synchronized void getMessageByIndex(long index, CallbackListener<Message> listener) {
        if (index < 0 || index >= messages.size()) {
            listener.onError(new ErrorInfo(ErrorInfo.NOT_FOUND, "Message not found: " + index));
            return;
        }
        listener.onSuccess(messages.get((int) index));
    }

    public synchronized void setAllMessagesConsumedWithResult(CallbackListener<Long> listener) {
        lastConsumedIndex = messages.size() - 1;
        listener.onSuccess(0L);
    }

    synchronized long getUnconsumedCount() {
        return messages.size() - 1 - lastConsumedIndex;
    }
}
