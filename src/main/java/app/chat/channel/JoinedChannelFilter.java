package app.chat.channel;

import com.twilio.chat.Channel;

public final class JoinedChannelFilter implements b1.a.i.d.k {
    public static final JoinedChannelFilter INSTANCE = new JoinedChannelFilter();

    @Override
    public final boolean a(Object o) {
        Channel it = (Channel) o;
        // Only channels whose status is JOINED pass; every other status is dropped.
        return it.getStatus() == Channel.ChannelStatus.JOINED;
    }
}
