package app.chat.cache;

import app.chat2.ChatConverters;
import app.chat.model2.ChannelMessage;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a list of ChannelMessage into chat messages using the current chat token. The input order is
 * kept, and an empty list gives an empty list.
 */
public final class MessageListMapper implements Function {

    public final ChatRepositoryImpl repository;

    public MessageListMapper(ChatRepositoryImpl chatRepositoryImpl) {
        this.repository = chatRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        ChatRepositoryImpl chatRepositoryImpl = this.repository;
        List<ChannelMessage> list = (List) obj;
        Intrinsics.checkNotNullParameter(chatRepositoryImpl, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "messages");
        // The capacity is only a hint. The result holds exactly one entry per input message.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ChannelMessage message2 : list) {
            // The token is fetched once per message, not once per list.
            arrayList.add(ChatConverters.toChatMessage(message2, chatRepositoryImpl.chatClient.getChatToken()));
        }
        return arrayList;
    }
}
