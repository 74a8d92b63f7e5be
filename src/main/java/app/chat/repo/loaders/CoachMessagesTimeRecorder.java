package app.chat.repo.loaders;

import java.util.List;

import app.chat.model.event.ChatMessage;
import app.chat.source.Coach;

/**
 * Combiner for the first page. It records lastMessageId on the shared owner and returns coach and
 * messages unchanged as a pair.
 */
public final class CoachMessagesTimeRecorder implements b1.a.i.d.b {
    public final ChatDetailDependencies owner;

    public CoachMessagesTimeRecorder(ChatDetailDependencies chatDetailDependencies) {
        this.owner = chatDetailDependencies;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ChatDetailDependencies chatDetailDependencies = this.owner;
        Coach coach = (Coach) obj;
        List<ChatMessage> list = (List) obj2;
        d1.n.c.j.e(chatDetailDependencies, "this$0");
        d1.n.c.j.e(coach, "coach");
        d1.n.c.j.e(list, "chatMessages");
        ChatMessage chatMessage = (ChatMessage) d1.i.f.l(list);
        // 0 is stored when no message comes back, so a later page query sees 0 rather than the
        // previous value.
        chatDetailDependencies.lastMessageId = chatMessage == null ? 0L : chatMessage.getIndex();
        return new d1.c<>(coach, list);
    }
}
