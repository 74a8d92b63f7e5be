/*
 * Does the same as CoachMessagesTimeRecorder but serves older-page loads: it pairs the coach with
 * the page and overwrites the shared last message index.
 */
package app.chat.repo.loaders;

import java.util.List;

import app.chat.model.event.ChatMessage;
import app.chat.source.Coach;

public final class CoachMessagesTimeSetter implements io.reactivex.rxjava3.functions.BiFunction {
    public final ChatDetailDependencies owner;

    public CoachMessagesTimeSetter(ChatDetailDependencies chatDetailDependencies) {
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
        // The value is the index of the list's last element, or 0 for an empty page, so loading an
        // empty older page resets the stored index to 0.
        chatDetailDependencies.lastMessageId = chatMessage == null ? 0L : chatMessage.getIndex();
        return new kotlin.Pair<>(coach, list);
    }
}
