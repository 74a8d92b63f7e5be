/*
 * A Consumer that records each MessageChangedEvent for one channel through the owner's tracker.
 * Each event is logged under the tag watchMessagesChangedEvent, with the channel id's raw value
 * and the event type's text.
 */
package app.chat.channel;

import app.chat.callbacks.MessageChangedEvent;
import app.chat.model2.ChannelId;
import app.room.model.ValueObject;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class WatchMessageAddedLogger implements Consumer {
    public final TwilioChatRepository owner;
    public final ChannelId channelId;

    @Override
    public final void accept(Object obj) {
        TwilioChatRepository twilioChatRepository = this.owner;
        ValueObject channelId = this.channelId;
        MessageChangedEvent messageChangedEvent = (MessageChangedEvent) obj;
        Intrinsics.checkNotNullParameter(twilioChatRepository, "this$0");
        Intrinsics.checkNotNullParameter(channelId, "$channelId");
        // The raw value is cast to String, so a ChannelId holding any other type throws
        // ClassCastException before anything is logged.
        twilioChatRepository.tracker.logError("watchMessagesChangedEvent", (String) channelId.getRawValue(), messageChangedEvent.type.toString());
    }

    public WatchMessageAddedLogger(TwilioChatRepository twilioChatRepository, ChannelId channelId) {
        this.owner = twilioChatRepository;
        this.channelId = channelId;
    }
}
