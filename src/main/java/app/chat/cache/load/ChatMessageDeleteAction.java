/*
 * Action that saves the detail cache for one chat after removing one message id from the captured
 * list, keeping the coach and the order of the remaining messages. Messages are compared by id
 * only, using a null-safe equality check, and the result is converted by ChatDetailCacheConverter
 * before being written under chatId.
 */
package app.chat.cache.load;

import app.chat.source.Coach;
import app.chat.model.event.ChatId;
import app.chat.model.event.ChatMessage;
import io.reactivex.rxjava3.functions.Action;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;
import kotlin.jvm.internal.Intrinsics;

/**
 * [chatMessageList] から [chatMessageId] の [ChatMessage] を除いたリストをキャッシュファイルへ保存する。
 */
public final class ChatMessageDeleteAction implements Action {
    public final List chatMessageList;
    public final ChatDetailRepository owner;
    public final ChatId chatId;
    public final Coach coach;
    public final ChatMessageId chatMessageId;

    @Override
    public final void run() throws IOException {
        Iterable chatMessageList = this.chatMessageList;
        ChatDetailRepository owner = this.owner;
        ChatId chatId = this.chatId;
        Coach coach = this.coach;
        ChatMessageId chatMessageId = this.chatMessageId;

        Intrinsics.checkNotNullParameter(chatMessageList, "$chatMessageList");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(chatId, "$chatId");
        Intrinsics.checkNotNullParameter(coach, "$coach");
        Intrinsics.checkNotNullParameter(chatMessageId, "$chatMessageId");
        // A new list is built, so the captured list is not modified and the action can run again
        // with the same result.
        ArrayList chatMessageEntityList = new ArrayList<>();
        // Every message whose id equals chatMessageId is dropped; for example, ids a, b, a with a
        // removed saves just b, and an id that matches nothing saves the list unchanged.
        for (Object element : chatMessageList) {
            if (!Intrinsics.areEqual(((ChatMessage) element).id, chatMessageId)) {
                chatMessageEntityList.add(element);
            }
        }

        // The filtered list is saved even when it is empty.
        owner.chatDetailCacheFile.save(
                chatId,
                ChatDetailCacheConverter.convertToDetailCache(coach, chatMessageEntityList));
    }

    public ChatMessageDeleteAction(List chatMessageList, ChatDetailRepository owner, ChatId chatId, Coach coach, ChatMessageId chatMessageId) {
        this.chatMessageList = chatMessageList;
        this.owner = owner;
        this.chatId = chatId;
        this.coach = coach;
        this.chatMessageId = chatMessageId;
    }
}
