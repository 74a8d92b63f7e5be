package app.chat.channel;

import com.twilio.chat.ChannelDescriptor;

import java.util.List;

import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

public final class MessagesPageMapper implements Function {
    public final ChannelDescriptor descriptor;

    /**
     * Pairs the fetched messages with their descriptor, so later steps know which channel each
     * page came from.
     */
    @Override
    public final Object apply(Object obj) {
        ChannelDescriptor channelDescriptor = this.descriptor;
        List list = (List) obj;
        Intrinsics.d(list, "messages");
        return new d1.Pair<>(channelDescriptor, d1.i.f.l(list));
    }

    public MessagesPageMapper(ChannelDescriptor channelDescriptor) {
        this.descriptor = channelDescriptor;
    }
}
