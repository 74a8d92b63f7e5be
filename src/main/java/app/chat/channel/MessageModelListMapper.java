/*
 * Maps a list of chat SDK messages to a new ArrayList of ChannelMessage values through
 * ChatMappersKt.toChatMessage. One shared stateless INSTANCE serves every caller.
 */
package app.chat.channel;

import app.banner.ChatMappersKt;
import app.chat.model2.ChannelMessage;
import kotlin.collections.CollectionsKt;
import com.twilio.chat.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each message into a ChannelMessage, keeping count and order; an empty input yields an empty
 * list.
 */
public final class MessageModelListMapper implements io.reactivex.rxjava3.functions.Function {
    public static final MessageModelListMapper INSTANCE = new MessageModelListMapper();

    @Override
    public final Object apply(Object o) {
        List<Message> messages = (List<Message>) o;
        // collectionSizeOrDefault sizes the list to the input's size and uses 10 only when the
        // input is not a Collection, so a List input always gives its own size.
        ArrayList<ChannelMessage> chatMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (Message message : messages) {
            ChannelMessage chatMessage = ChatMappersKt.toChatMessage(message);
            chatMessages.add(chatMessage);
        }

        return chatMessages;
    }
}
