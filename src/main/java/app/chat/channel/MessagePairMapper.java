/*
 * Converts a kotlin Pair into a MessageChangedEvent. The event carries the pair's
 * MessageChangeType and the pair's Message converted by ChatMappersKt.toChatMessage.
 */
package app.chat.channel;

import com.twilio.chat.Message;

import app.banner.ChatMappersKt;
import app.chat.callbacks.MessageChangeType;
import app.chat.callbacks.MessageChangedEvent;
import io.reactivex.rxjava3.functions.Function;

public final class MessagePairMapper implements Function {
    public static final MessagePairMapper instance = new MessagePairMapper();

    @Override
    public final Object apply(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        int companionFlag = TwilioChatRepository.companionFlag;
        // The pair must hold the Message first and the change type second; any other types throw
        // ClassCastException.
        Message message = (Message) pair.getFirst();
        MessageChangeType messageChangeType = (MessageChangeType) pair.getSecond();
        return new MessageChangedEvent(messageChangeType, ChatMappersKt.toChatMessage(message));
    }
}
