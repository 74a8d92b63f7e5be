/*
 * Action that appends one message to a copy of a message list and saves the result, together with
 * the coach, as the detail cache for one chat. The list is converted by ChatDetailCacheConverter
 * and written through the owner's chatDetailCacheFile under chatId. ChatMessageAppendMapper
 * creates it once the coach and the current list are known.
 */
package app.chat.cache.load;

import app.chat.source.Coach;
import app.chat.model.event.ChatId;
import app.chat.model.event.ChatMessage;
import io.reactivex.rxjava3.functions.Action;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * [chatMessageList] と [chatMessage] を繋いだ新しいリストをキャッシュファイルへ保存する。
 */
public final class ChatMessageAppendAction implements Action {
    public final List chatMessageList;
    public final ChatMessage chatMessage;
    public final ChatDetailRepository owner;
    public final ChatId chatId;
    public final Coach coach;


    public ChatMessageAppendAction(List chatMessageList, ChatMessage chatMessage, ChatDetailRepository owner, ChatId chatId, Coach coach) {
        this.chatMessageList = chatMessageList;
        this.chatMessage = chatMessage;
        this.owner = owner;
        this.chatId = chatId;
        this.coach = coach;
    }

    @Override
    public final void run() throws IOException {
        List originalList = this.chatMessageList;
        ChatMessage chatMessage = this.chatMessage;
        ChatDetailRepository owner = this.owner;
        ChatId chatId = this.chatId;
        Coach coach = this.coach;

        Intrinsics.checkNotNullParameter(originalList, "$chatMessageList");
        Intrinsics.checkNotNullParameter(chatMessage, "$chatMessage");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(chatId, "$chatId");
        Intrinsics.checkNotNullParameter(coach, "$coach");
        // toMutableList makes a new list, so the captured list stays unchanged and running the
        // action again still adds the message only once; for example, four messages are saved as
        // five.
        List chatMessageList = CollectionsKt.toMutableList(originalList);
        // The message goes last, and no check is made for a message with the same id already in
        // the list.
        chatMessageList.add(chatMessage);

        owner.chatDetailCacheFile.save(
                chatId,
                ChatDetailCacheConverter.convertToDetailCache(coach, chatMessageList));
    }
}
