package app.chat.callbacks;

import com.twilio.chat.Channel;

import d1.n.c.Intrinsics;

public final class FindMessageByIndexEmitter implements b1.a.i.b.v {
    public final Channel channel;
    public final long messageIndex;

    @Override
    public final void a(b1.a.i.b.t_2 emitter) {
        Channel channel = this.channel;
        long messageIndex = this.messageIndex;
        Intrinsics.e(channel, "$this_findMessageByIndex");
        // Looks up one message by its long channel index. MessageCallback passes the result or the
        // error to the emitter.
        channel.getMessages().getMessageByIndex(messageIndex, new MessageCallback(emitter));

    }

    public FindMessageByIndexEmitter(Channel channel, long messageIndex) {
        this.channel = channel;
        this.messageIndex = messageIndex;
    }
}
