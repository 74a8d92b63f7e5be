/*
 * Predicate that keeps a channel only when its status equals JOINED; a channel with any other
 * status is dropped.
 */
package app.chat.channel;

import com.twilio.chat.Channel;

public final class JoinedChannelFilter implements io.reactivex.rxjava3.functions.Predicate {
    public static final JoinedChannelFilter INSTANCE = new JoinedChannelFilter();

    @Override
    public final boolean test(Object o) {
        Channel it = (Channel) o;
        return it.getStatus() == Channel.ChannelStatus.JOINED;
    }
}
