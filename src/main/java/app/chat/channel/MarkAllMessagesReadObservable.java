/*
 * Maps a Channel to a Completable that runs ReadAllMessagesEmitter over the channel's Messages
 * object. The Messages object is read when apply runs, and CompletableCreate starts the emitter
 * again for each subscriber.
 */
package app.chat.channel;

import app.chat.callbacks.ReadAllMessagesEmitter;
import com.twilio.chat.Channel;
import com.twilio.chat.Messages;

public final class MarkAllMessagesReadObservable implements io.reactivex.rxjava3.functions.Function {
    public static final MarkAllMessagesReadObservable INSTANCE = new MarkAllMessagesReadObservable();

    @Override
    public final Object apply(Object o) {
        Channel channel = (Channel) o;
        Messages channelMessage = channel.getMessages();
        // completes once all messages of the channel are marked as consumed
        ReadAllMessagesEmitter emitter = new ReadAllMessagesEmitter(channelMessage);
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(emitter);
    }
}
