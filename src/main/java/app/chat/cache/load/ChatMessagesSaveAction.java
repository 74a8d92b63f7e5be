/*
 * Action that replaces the detail cache for one chat with the given coach and message list,
 * converted by ChatDetailCacheConverter and written through the owner's chatDetailCacheFile under
 * chatId. Unlike the append and delete actions, it stores the list exactly as given.
 */
package app.chat.cache.load;

import app.chat.source.Coach;
import app.chat.model.event.ChatId;
import io.reactivex.rxjava3.functions.Action;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** コーチとメッセージ一覧をキャッシュファイルへ保存する。 */
public final class ChatMessagesSaveAction implements Action {
    public final ChatDetailRepository owner;
    public final ChatId chatId;
    public final Coach coach;
    public final List chatMessageList;

    public ChatMessagesSaveAction(ChatDetailRepository owner, ChatId chatId, Coach coach, List chatMessageList) {
        this.owner = owner;
        this.chatId = chatId;
        this.coach = coach;
        this.chatMessageList = chatMessageList;
    }

    @Override
    public final void run() throws IOException {
        ChatDetailRepository owner = this.owner;
        ChatId chatId = this.chatId;
        Coach coach = this.coach;
        List chatMessageList = this.chatMessageList;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(chatId, "$chatId");
        Intrinsics.checkNotNullParameter(coach, "$coach");
        Intrinsics.checkNotNullParameter(chatMessageList, "$chatMessageList");
        // An IOException from save propagates out of run, and nothing follows it here.
        owner.chatDetailCacheFile.save(
                chatId,
                ChatDetailCacheConverter.convertToDetailCache(coach, chatMessageList));
    }
}
