/*
 * Sends messages to a channel fixed at construction. Each Message.Options it receives is passed
 * with that channel to ChatMappersKt.sendMessage, and that call's result is returned.
 */
package app.chat.channel;

import com.twilio.chat.Channel;
import com.twilio.chat.Message;

import app.banner.ChatMappersKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SendMessageMapper implements Function {
    public final Channel channel;

    @Override
    public final Object apply(Object obj) {
        Channel channel = this.channel;
        Message.Options options = (Message.Options) obj;
        // A null channel or null options fails here with NullPointerException before sendMessage
        // is called.
        Intrinsics.checkNotNullExpressionValue(channel, "channel");
        Intrinsics.checkNotNullExpressionValue(options, "messageOptions");
        return ChatMappersKt.sendMessage(channel, options);
    }

    public SendMessageMapper(Channel channel) {
        this.channel = channel;
    }
}
