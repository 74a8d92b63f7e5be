package app.chat.channel;

import app.chat.callbacks.MessageChangedObservable;
import com.twilio.chat.Channel;

/**
 * Each channel passed in gets its own MessageChangedObservable, so no observable state is shared
 * between channels.
 */
public final class ChannelMessageUpdatesObservable implements b1.a.i.d.j {

    public static final ChannelMessageUpdatesObservable INSTANCE = new ChannelMessageUpdatesObservable();

    @Override
    public final Object apply(Object o) {
        Channel channel = (Channel) o;
        // emits every message added to or updated in the channel
        MessageChangedObservable observable = new MessageChangedObservable(channel);
        b1.a.i.e.e.e.d observable1 = new b1.a.i.e.e.e.d<>(observable);
        return observable1;
    }
}
