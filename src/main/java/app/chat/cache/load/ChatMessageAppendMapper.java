/*
 * Function that receives a pair of a Coach and a message list and returns a CompletableFromAction
 * wrapping a ChatMessageAppendAction for the message and chat captured at construction. Nothing is
 * saved when apply runs. The append and save happen each time the returned Completable is
 * subscribed, and an exception from the action reaches subscribers as an error.
 */
package app.chat.cache.load;

import app.chat.source.Coach;
import app.chat.model.event.ChatId;
import app.chat.model.event.ChatMessage;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** コーチとメッセージ一覧の組から、メッセージを追加して保存する処理を作る。 */
public final class ChatMessageAppendMapper implements Function {
    public final ChatMessage chatMessage;
    public final ChatDetailRepository owner;
    public final ChatId chatId;

    public ChatMessageAppendMapper(ChatMessage chatMessage, ChatDetailRepository owner, ChatId chatId) {
        this.chatMessage = chatMessage;
        this.owner = owner;
        this.chatId = chatId;
    }

    @Override
    public final Object apply(Object o) {
        ChatMessage chatMessage = this.chatMessage;
        ChatDetailRepository owner = this.owner;
        ChatId chatId = this.chatId;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(chatMessage, "$chatMessage");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(chatId, "$chatId");
        // The pair's first element must be the Coach and its second the current message list; any
        // other shape fails these casts.
        Coach coach = (Coach) pair.getFirst();
        List chatMessageList = (List) pair.getSecond();
        ChatMessageAppendAction action = new ChatMessageAppendAction(chatMessageList, chatMessage, owner, chatId, coach);
        return new CompletableFromAction(action);
    }
}
