package app.chat.callbacks;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;

import d1.n.c.Intrinsics;

public final class FetchMessagesBeforeEmitter implements b1.a.i.b.v {
    public final Channel channel;
    public final long messageIndex;
    public final int count;

    public FetchMessagesBeforeEmitter(Channel channel, long messageIndex, int count) {
        this.channel = channel;
        this.messageIndex = messageIndex;
        this.count = count;
    }

    @Override
    public final void a(b1.a.i.b.t_2 emitter) {
        Channel channel = this.channel;
        long messageIndex = this.messageIndex;
        int count = this.count;
        Intrinsics.e(channel, "$this_fetchMessagesBefore");
        // Asks for at most count messages before messageIndex. The results arrive only through
        // MessageListFetchCallback, which forwards them to the emitter.
        channel.getMessages().getMessagesBefore(
                messageIndex,
                count,
                (CallbackListener) new MessageListFetchCallback(emitter)
        );
    }
}
