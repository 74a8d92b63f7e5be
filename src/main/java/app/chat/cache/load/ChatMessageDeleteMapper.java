/*
 * Function that takes a pair of a Coach and a message list and returns a CompletableFromAction
 * around a ChatMessageDeleteAction for the chat and message id captured at construction. The
 * filtering and save run only when the returned Completable is subscribed, once per subscription,
 * and an exception from the save reaches subscribers as an error.
 */
package app.chat.cache.load;

import app.chat.source.Coach;
import app.chat.model.event.ChatId;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import java.util.List;
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** コーチとメッセージ一覧の組から、指定したメッセージを削除して保存する処理を作る。 */
public final class ChatMessageDeleteMapper implements Function {
    public final ChatDetailRepository owner;
    public final ChatId chatId;
    public final ChatMessageId chatMessageId;

    public ChatMessageDeleteMapper(ChatDetailRepository owner, ChatId chatId, ChatMessageId chatMessageId) {
        this.owner = owner;
        this.chatId = chatId;
        this.chatMessageId = chatMessageId;
    }

    @Override
    public final Object apply(Object o) {
        ChatDetailRepository owner = this.owner;
        ChatId chatId = this.chatId;
        ChatMessageId chatMessageId = this.chatMessageId;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(chatId, "$chatId");
        Intrinsics.checkNotNullParameter(chatMessageId, "$chatMessageId");
        // The first element must be the Coach and the second the message list, or these casts
        // fail.
        Coach coach = (Coach) pair.getFirst();
        List chatMessageList = (List) pair.getSecond();
        ChatMessageDeleteAction action = new ChatMessageDeleteAction(chatMessageList, owner, chatId, coach, chatMessageId);
        return new CompletableFromAction(action);
    }
}
