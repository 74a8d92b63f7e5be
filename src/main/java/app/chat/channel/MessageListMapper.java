package app.chat.channel;

import app.banner.ChatMappersKt;
import app.chat.model2.Message2;
import kotlin.collections.CollectionsKt;
import com.twilio.chat.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts each message to a Message2, one for one and in the same order; an empty list maps to an
 * empty list.
 */
public final class MessageListMapper implements io.reactivex.rxjava3.functions.Function {
    public static final MessageListMapper INSTANCE = new MessageListMapper();

    @Override
    public final Object apply(Object o) {
        List<Message> messages = (List<Message>) o;
        ArrayList<Message2> chatMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (Message message : messages) {
            Message2 chatMessage = ChatMappersKt.toChatMessage(message);
            chatMessages.add(chatMessage);
        }

        return chatMessages;
    }
}
