package app.chat.callbacks;

import com.twilio.chat.Channel;

import d1.n.c.Intrinsics;

public final class MessageChangedObservable implements b1.a.i.b.o {
    public final Channel channel;

    public MessageChangedObservable(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final void a(b1.a.i.b.n emitter) {
        Channel channel = this.channel;
        Intrinsics.e(channel, "$this_messageChangedEventObservable");
        // Each call adds another MessageChangeListener to the channel, feeding message changes
        // into this emitter.
        channel.addListener(new MessageChangeListener(emitter));
    }
}
