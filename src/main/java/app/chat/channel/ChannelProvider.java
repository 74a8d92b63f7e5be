/*
 * Holds one Channel and returns that same instance from get. ChannelSynchronizationObservable uses
 * it to turn a finished Completable into a Single of the channel.
 */
package app.chat.channel;

import com.twilio.chat.Channel;

public final class ChannelProvider implements io.reactivex.rxjava3.functions.Supplier {
    public final Channel channel;

    public ChannelProvider(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final Object get() {
        return channel;
    }
}
