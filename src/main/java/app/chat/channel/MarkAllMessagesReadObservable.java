package app.chat.channel;

import app.chat.callbacks.ReadAllMessagesEmitter;
import com.twilio.chat.Channel;
import com.twilio.chat.Messages;

public final class MarkAllMessagesReadObservable implements b1.a.i.d.j {
    public static final MarkAllMessagesReadObservable INSTANCE = new MarkAllMessagesReadObservable();

    @Override
    public final Object apply(Object o) {
        Channel channel = (Channel) o;
        // Each call builds a new emitter over the Messages of the channel passed in, not a cached
        // one.
        Messages channelMessage = channel.getMessages();
        // completes once all messages of the channel are marked as consumed
        ReadAllMessagesEmitter emitter = new ReadAllMessagesEmitter(channelMessage);
        b1.a.i.e.e.a.d observable = new b1.a.i.e.e.a.d(emitter);
        return observable;
    }
}
