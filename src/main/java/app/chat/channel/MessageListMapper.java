package app.chat.channel;

import app.banner.ChatMappersKt;
import app.chat.model2.ChannelMessage;
import kotlin.collections.CollectionsKt;
import com.twilio.chat.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts each message to a ChannelMessage, one for one and in the same order; an empty list maps to an
 * empty list.
 */
public final class MessageListMapper implements io.reactivex.rxjava3.functions.Function {
    public static final MessageListMapper INSTANCE = new MessageListMapper();

    @Override
    public final Object apply(Object o) {
        List<Message> messages = (List<Message>) o;
        ArrayList<ChannelMessage> chatMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (Message message : messages) {
            ChannelMessage chatMessage = ChatMappersKt.toChatMessage(message);
            chatMessages.add(chatMessage);
        }

        return chatMessages;
    }
}
