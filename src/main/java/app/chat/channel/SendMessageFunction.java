/*
 * Function applied to built message options: it sends them on the Channel captured at construction
 * through ChatMappersKt.sendMessage and returns that call's result.
 */
package app.chat.channel;

import app.banner.ChatMappersKt;
import com.twilio.chat.Channel;
import com.twilio.chat.Message;

public final class SendMessageFunction implements io.reactivex.rxjava3.functions.Function {
    public final Channel channel;

    public SendMessageFunction(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final Object apply(Object o) {
        Message.Options messageOptions = (Message.Options) o;
        return ChatMappersKt.sendMessage(channel, messageOptions);
    }
}
