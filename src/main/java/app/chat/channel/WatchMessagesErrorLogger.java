/*
 * A Consumer for the errors of one channel's message watch. Each Throwable is logged through the
 * owner's tracker under the tag watchMessagesChangedEvent, with the channel id's raw value and the
 * throwable's toString text.
 */
package app.chat.channel;

import app.chat.model2.ChannelId;
import app.room.model.ValueObject;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class WatchMessagesErrorLogger implements Consumer {
    public final TwilioChatRepository owner;
    public final ChannelId channelId;

    @Override
    public final void accept(Object error) {
        TwilioChatRepository twilioChatRepository = owner;
        ValueObject channelId = this.channelId;
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(twilioChatRepository, "this$0");
        Intrinsics.checkNotNullParameter(channelId, "$channelId");
        // WatchMessageAddedLogger uses the same tag, so events and errors differ only in the third
        // argument.
        twilioChatRepository.tracker.logError("watchMessagesChangedEvent", (String) channelId.getRawValue(), throwable.toString());
    }

    public WatchMessagesErrorLogger(TwilioChatRepository twilioChatRepository, ChannelId channelId) {
        owner = twilioChatRepository;
        this.channelId = channelId;
    }
}
