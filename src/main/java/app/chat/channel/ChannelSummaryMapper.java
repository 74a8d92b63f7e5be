/*
 * Turns a pair of channel descriptor and optional last message into a ChannelSummary. The summary
 * holds the channel id, the descriptor's unconsumed message count, the converted last message and
 * a coach id read from the channel's JSON attributes. Gson parses the attributes anew on each
 * call.
 */
package app.chat.channel;

import app.banner.ChatMappersKt;
import app.chat.model.ChannelAttributeJson;
import app.chat.model2.ChannelId;
import app.chat.model2.ChannelMessage;
import app.chat.model2.ChannelSummary;
import com.google.gson.Gson;
import com.twilio.chat.ChannelDescriptor;
import com.twilio.chat.Message;

public final class ChannelSummaryMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ChannelSummaryMapper INSTANCE = new ChannelSummaryMapper();

    @Override
    public final Object apply(Object o) {
        kotlin.Pair it = (kotlin.Pair) o;
        final ChannelDescriptor channelDescriptor = (ChannelDescriptor) it.getFirst();
        final Message message = (Message) it.getSecond();
        final ChannelId channelId = new ChannelId(channelDescriptor.getSid());
        final long unread = channelDescriptor.getUnconsumedMessagesCount();
        // The pair's second element may be null, which gives a summary with no last message
        // instead of failing.
        final ChannelMessage lastMessage = message == null ? null : ChatMappersKt.toChatMessage(message);

        ChannelAttributeJson attributeJson;
        try {
            attributeJson = new Gson().fromJson(channelDescriptor.getAttributes().toString(), ChannelAttributeJson.class);
        } catch (Exception e) {
            // attributes that can't be parsed are treated as empty
            attributeJson = new ChannelAttributeJson(null);
        }
        final String rawCoachId = attributeJson.getCoachId();
        // The summary never gets a null coach id; attributes without a coach id fall back to the
        // empty string.
        final String coachId = rawCoachId == null ? "" : rawCoachId;
        final ChannelSummary summary = new ChannelSummary(channelId, lastMessage, unread, coachId);
        return summary;
    }
}
