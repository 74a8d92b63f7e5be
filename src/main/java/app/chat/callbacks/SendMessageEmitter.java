package app.chat.callbacks;

import com.twilio.chat.Channel;
import com.twilio.chat.Message;

import d1.n.c.Intrinsics;

public final class SendMessageEmitter implements b1.a.i.b.d {

    public final Channel channel;
    public final Message.Options options;

    public SendMessageEmitter(Channel channel, Message.Options options) {
        this.channel = channel;
        this.options = options;
    }

    @Override
    public final void a(b1.a.i.b.b emitter) {
        Channel channel = this.channel;
        Message.Options options = this.options;
        Intrinsics.e(channel, "$this_sendMessage");
        Intrinsics.e(options, "$messageOptions");
        // Sending answers through a callback, so completion or failure reaches the emitter only
        // via SendMessageCallback.
        channel.getMessages().sendMessage(options, new SendMessageCallback(emitter));
    }
}
