package app.chat.channel;

import com.twilio.chat.Channel;
import com.twilio.chat.Message;

import app.banner.ChatMappersKt;
import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

public final class SendMessageMapper implements Function {
    public final Channel channel;

    /**
     * Every options value emitted causes a separate send on the channel captured at construction.
     */
    @Override
    public final Object apply(Object obj) {
        Channel channel = this.channel;
        Message.Options options = (Message.Options) obj;
        Intrinsics.d(channel, "channel");
        Intrinsics.d(options, "messageOptions");
        return ChatMappersKt.sendMessage(channel, options);
    }

    public SendMessageMapper(Channel channel) {
        this.channel = channel;
    }
}
