/*
 * Wraps a fetch of count messages before messageIndex in a channel as a Single, completed by
 * MessageListFetchCallback with the resulting list or the error.
 */
package app.chat.callbacks;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;

import kotlin.jvm.internal.Intrinsics;

public final class FetchMessagesBeforeEmitter implements io.reactivex.rxjava3.core.SingleOnSubscribe {
    public final Channel channel;
    /**
     * Index of the message to page back from, passed unchanged to getMessagesBefore.
     */
    public final long messageIndex;
    public final int count;

    public FetchMessagesBeforeEmitter(Channel channel, long messageIndex, int count) {
        this.channel = channel;
        this.messageIndex = messageIndex;
        this.count = count;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        Channel channel = this.channel;
        long messageIndex = this.messageIndex;
        int count = this.count;
        // A null channel makes the Single fail with NullPointerException before any request.
        Intrinsics.checkNotNullParameter(channel, "$this_fetchMessagesBefore");
        // Each subscription issues its own request, so a retried Single fetches the page again.
        channel.getMessages().getMessagesBefore(
                messageIndex,
                count,
                (CallbackListener) new MessageListFetchCallback(emitter)
        );
    }
}
