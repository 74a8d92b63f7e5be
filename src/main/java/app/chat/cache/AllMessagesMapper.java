/*
 * Serves as an RxJava mapping function that turns a list of channel messages into chat messages
 * for the repository it was built with.
 */
package app.chat.cache;

import app.chat2.ChatConverters;
import app.chat.model2.ChannelMessage;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each ChannelMessage to a chat message against the client's chat token, keeping the order. Empty
 * input yields an empty list.
 */
public final class AllMessagesMapper implements Function {

    public final ChatRepositoryImpl repository;

    public AllMessagesMapper(ChatRepositoryImpl chatRepositoryImpl) {
        this.repository = chatRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        ChatRepositoryImpl chatRepositoryImpl = this.repository;
        List<ChannelMessage> list = (List) obj;
        Intrinsics.checkNotNullParameter(chatRepositoryImpl, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "messages");
        // Capacity is the list's own size; the 10 fallback applies only to iterables that are not
        // collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ChannelMessage message2 : list) {
            // The chat token is read from the repository's client once per message, so each
            // conversion uses the token current at that moment.
            arrayList.add(ChatConverters.toChatMessage(message2, chatRepositoryImpl.chatClient.getChatToken()));
        }
        return arrayList;
    }
}
