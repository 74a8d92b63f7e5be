/*
 * Sends one message built from the given options to the channel as a Completable, which
 * SendMessageCallback completes or fails.
 */
package app.chat.callbacks;

import com.twilio.chat.Channel;
import com.twilio.chat.Message;

import kotlin.jvm.internal.Intrinsics;

public final class SendMessageEmitter implements io.reactivex.rxjava3.core.CompletableOnSubscribe {

    public final Channel channel;
    public final Message.Options options;

    public SendMessageEmitter(Channel channel, Message.Options options) {
        this.channel = channel;
        this.options = options;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        Channel channel = this.channel;
        Message.Options options = this.options;
        // Null channel or options make the Completable fail with NullPointerException before
        // sending.
        Intrinsics.checkNotNullParameter(channel, "$this_sendMessage");
        Intrinsics.checkNotNullParameter(options, "$messageOptions");
        // Each subscription calls sendMessage again, so subscribing twice or retrying sends a
        // second time.
        channel.getMessages().sendMessage(options, new SendMessageCallback(emitter));
    }
}
