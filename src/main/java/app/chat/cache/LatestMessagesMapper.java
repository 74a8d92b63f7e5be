/*
 * Converts the list of channel messages emitted upstream into chat messages, one per input and in
 * the same order, as an RxJava function bound to a repository.
 */
package app.chat.cache;

import app.chat2.ChatConverters;
import app.chat.model2.ChannelMessage;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LatestMessagesMapper implements Function {

    public final ChatRepositoryImpl repository;

    public LatestMessagesMapper(ChatRepositoryImpl chatRepositoryImpl) {
        this.repository = chatRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        ChatRepositoryImpl chatRepositoryImpl = this.repository;
        List<ChannelMessage> list = (List) obj;
        Intrinsics.checkNotNullParameter(chatRepositoryImpl, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "messages");
        // Sized from the list, so no resizing occurs; an empty list returns an empty ArrayList.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ChannelMessage message2 : list) {
            // The client's token is fetched anew for each element.
            arrayList.add(ChatConverters.toChatMessage(message2, chatRepositoryImpl.chatClient.getChatToken()));
        }
        return arrayList;
    }
}
