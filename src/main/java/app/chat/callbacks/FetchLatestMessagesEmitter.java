package app.chat.callbacks;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;

import d1.n.c.Intrinsics;

public final class FetchLatestMessagesEmitter implements b1.a.i.b.v {
    public final Channel channel;
    public final int count;

    public FetchLatestMessagesEmitter(Channel channel, int count) {
        this.channel = channel;
        this.count = count;
    }

    @Override
    public final void a(b1.a.i.b.t_2 emitter) {
        Channel channel = this.channel;
        int count = this.count;
        Intrinsics.e(channel, "$this_fetchLatestMessages");
        // Fetches at most count of the latest messages. MessageListCallback delivers them, or the
        // error, to the emitter.
        channel.getMessages().getLastMessages(count, (CallbackListener)(new MessageListCallback(emitter)));
    }
}
