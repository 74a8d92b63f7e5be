/*
 * Combines a coach and a page of messages into a pair, recording on the shared dependencies the
 * index of the last message in the page.
 */
package app.chat.repo.loaders;

import java.util.List;

import app.chat.model.event.ChatMessage;
import app.chat.source.Coach;

public final class CoachMessagesTimeRecorder implements io.reactivex.rxjava3.functions.BiFunction {
    public final ChatDetailDependencies owner;

    public CoachMessagesTimeRecorder(ChatDetailDependencies chatDetailDependencies) {
        this.owner = chatDetailDependencies;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ChatDetailDependencies chatDetailDependencies = this.owner;
        Coach coach = (Coach) obj;
        List<ChatMessage> list = (List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatDetailDependencies, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coach, "coach");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "chatMessages");
        ChatMessage chatMessage = kotlin.collections.CollectionsKt.lastOrNull(list);
        // This write changes state shared with later page loads; an empty page sets it to 0, and
        // messages with indexes 7, 8 and 9 set it to 9.
        chatDetailDependencies.lastMessageId = chatMessage == null ? 0L : chatMessage.getIndex();
        return new kotlin.Pair<>(coach, list);
    }
}
