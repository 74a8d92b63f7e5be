/*
 * Turns a Twilio ChannelDescriptor into a stream of a pair holding that descriptor and a message.
 * The owning TwilioChatRepository fetches messages for the descriptor's sid, and
 * MessagesPageMapper tags each resulting list with the same descriptor.
 */
package app.chat.channel;

import com.twilio.chat.ChannelDescriptor;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDescriptorMapper implements Function {
    public final TwilioChatRepository owner;

    @Override
    public final Object apply(Object obj) {
        TwilioChatRepository twilioChatRepository = this.owner;
        ChannelDescriptor channelDescriptor = (ChannelDescriptor) obj;
        Intrinsics.checkNotNullParameter(twilioChatRepository, "this$0");
        String sid = channelDescriptor.getSid();
        Intrinsics.checkNotNullExpressionValue(sid, "descriptor.sid");
        // MessagesPageMapper keeps only the last element of each list, or null when the list is
        // empty.
        return twilioChatRepository.getMessagesInternal2(sid, null, 1).map(new MessagesPageMapper(channelDescriptor));
    }

    public ChannelDescriptorMapper(TwilioChatRepository twilioChatRepository) {
        this.owner = twilioChatRepository;
    }
}
