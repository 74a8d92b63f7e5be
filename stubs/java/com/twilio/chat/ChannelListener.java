// Stands in for the Twilio Chat SDK's ChannelListener: a plain stand-in.
package com.twilio.chat;

/**
 * Only onMessageAdded and onMessageUpdated are ever called in this stub; the real SDK also reports
 * member, typing and sync events.
 */
public interface ChannelListener {
    void onMessageAdded(Message message);

    void onMessageUpdated(Message message, Message.UpdateReason reason);

    void onMessageDeleted(Message message);

    void onMemberAdded(Member member);

    void onMemberUpdated(Member member, Member.UpdateReason reason);

    void onMemberDeleted(Member member);

    void onTypingStarted(Channel channel, Member member);

    void onTypingEnded(Channel channel, Member member);

    void onSynchronizationChanged(Channel channel);
}
