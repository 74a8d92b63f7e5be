/*
 * Translates a message change event into a ChatMessageEvent by the ordinal of its type. The first
 * kind becomes an add event holding the fully converted message, and the second a delete event
 * holding only the message id and timestamp.
 */
package app.chat.cache;

import app.chat2.ChatConverters;
import app.chat.model.event.item.ChatMessageEvent;
import app.chat.callbacks.MessageChangedEvent;
import app.chat.model2.ChannelMessage;
import io.reactivex.rxjava3.functions.Function;
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEventMapper implements Function {

    public final ChatRepositoryImpl repository;

    public MessageEventMapper(ChatRepositoryImpl chatRepositoryImpl) {
        this.repository = chatRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        ChatMessageEvent chatMessageEvent;
        ChatRepositoryImpl chatRepositoryImpl = this.repository;
        MessageChangedEvent messageChangedEvent = (MessageChangedEvent) obj;
        Intrinsics.checkNotNullParameter(chatRepositoryImpl, "this$0");
        Intrinsics.checkNotNullExpressionValue(messageChangedEvent, "event");
        // The token is read once per event and used only in the add case.
        String chatToken = chatRepositoryImpl.chatClient.getChatToken();
        Intrinsics.checkNotNullParameter(messageChangedEvent, "event");
        Intrinsics.checkNotNullParameter(chatToken, "myName");
        int ordinal = messageChangedEvent.type.ordinal();
        if (ordinal == 0) {
            chatMessageEvent = new ChatMessageEvent.ChatMessageAddEvent(ChatConverters.toChatMessage(messageChangedEvent.message, chatToken));
        } else if (ordinal == 1) {
            ChannelMessage message2 = messageChangedEvent.message;
            // A deletion needs no conversion, because the raw id and timestamp are enough to
            // identify the message.
            chatMessageEvent = new ChatMessageEvent.ChatMessageDeleteEvent(new ChatMessageId(message2.getId().getRawValue(), message2.timestamp()));
        } else {
            // Any ordinal above 1 fails here, which an RxJava map reports as an error.
            throw new NoWhenBranchMatchedException();
        }
        return chatMessageEvent;
    }
}
