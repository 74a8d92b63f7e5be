/*
 * Fetches one message by its index in the channel as a Single, with MessageCallback completing the
 * emitter with the message or the error.
 */
package app.chat.callbacks;

import com.twilio.chat.Channel;

import kotlin.jvm.internal.Intrinsics;

public final class FindMessageByIndexEmitter implements io.reactivex.rxjava3.core.SingleOnSubscribe {
    public final Channel channel;
    public final long messageIndex;

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        Channel channel = this.channel;
        long messageIndex = this.messageIndex;
        Intrinsics.checkNotNullParameter(channel, "$this_findMessageByIndex");
        // The lookup is made anew on each subscription, so a retry asks the channel again.
        channel.getMessages().getMessageByIndex(messageIndex, new MessageCallback(emitter));

    }

    public FindMessageByIndexEmitter(Channel channel, long messageIndex) {
        this.channel = channel;
        this.messageIndex = messageIndex;
    }
}
