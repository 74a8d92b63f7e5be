/*
 * Pairs a fixed ChannelDescriptor with the last element of each message list it receives.
 */
package app.chat.channel;

import com.twilio.chat.ChannelDescriptor;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesPageMapper implements Function {
    public final ChannelDescriptor descriptor;

    @Override
    public final Object apply(Object obj) {
        ChannelDescriptor channelDescriptor = this.descriptor;
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "messages");
        // lastOrNull gives null for an empty list, so a channel without messages still yields a
        // pair, with null second. For example, [a, b, c] gives (descriptor, c).
        return new kotlin.Pair<>(channelDescriptor, kotlin.collections.CollectionsKt.lastOrNull(list));
    }

    public MessagesPageMapper(ChannelDescriptor channelDescriptor) {
        this.descriptor = channelDescriptor;
    }
}
