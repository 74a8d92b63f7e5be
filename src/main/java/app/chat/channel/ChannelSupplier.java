/*
 * Holds one Channel, given at construction, and returns that same instance each time get is
 * called.
 */
package app.chat.channel;

import com.twilio.chat.Channel;

public final class ChannelSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final Channel channel;

    public ChannelSupplier(final Channel channel) {
        this.channel = channel;
    }

    @Override
    public final Object get() {
        return channel;
    }
}
