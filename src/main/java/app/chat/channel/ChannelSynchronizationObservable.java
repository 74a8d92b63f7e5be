package app.chat.channel;

import app.chat.callbacks.WaitSynchronizedEmitter;
import com.twilio.chat.Channel;

/**
 * A new emitter and ChannelProvider are built for each channel passed in, so nothing is shared
 * between channels.
 */
public final class ChannelSynchronizationObservable implements b1.a.i.d.j {
    public static final ChannelSynchronizationObservable INSTANCE = new ChannelSynchronizationObservable();

    @Override
    public final Object apply(Object o) {
        Channel channel = (Channel) o;
        // completes once the channel is synchronized, then emits the channel itself
        WaitSynchronizedEmitter emitter = new WaitSynchronizedEmitter(channel);
        b1.a.i.b.a create = new b1.a.i.e.e.a.d(emitter);
        return create.w(new ChannelProvider(channel));
    }
}
