/*
 * Wraps a fetch of the channel's last count messages as a Single, whose result MessageListCallback
 * delivers; each subscription issues a new request.
 */
package app.chat.callbacks;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;

import kotlin.jvm.internal.Intrinsics;

public final class FetchLatestMessagesEmitter implements io.reactivex.rxjava3.core.SingleOnSubscribe {
    public final Channel channel;
    public final int count;

    public FetchLatestMessagesEmitter(Channel channel, int count) {
        this.channel = channel;
        this.count = count;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        Channel channel = this.channel;
        int count = this.count;
        Intrinsics.checkNotNullParameter(channel, "$this_fetchLatestMessages");
        // count is passed on unchecked, so zero or negative values reach the Twilio call as given.
        channel.getMessages().getLastMessages(count, (CallbackListener)(new MessageListCallback(emitter)));
    }
}
