/*
 * Turns a pair of (chat summaries, coaches) into ChatSummaryWithCoach items for the chat list.
 * Summaries with no latest message are dropped, then those whose coach id is not among the given
 * coaches, and each remaining summary is joined with its coach, keeping the summaries' order.
 */
package app.chat.repo.loaders;

import chat.summary.ChatSummary;
import chat.summary.ChatSummaryWithCoach;
import app.chat.model.event.ChatId;
import app.chat.model.event.ChatMessage;
import app.chat.source.Coach;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ChatSummaryCoachJoiner implements io.reactivex.rxjava3.functions.Function {
    public static final ChatSummaryCoachJoiner INSTANCE = new ChatSummaryCoachJoiner();

    @Override
    public final Object apply(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        List<ChatSummary> chatSummaryList = (List) pair.getFirst();
        List<Coach> coachList = (List) pair.getSecond();
        ArrayList messagedSummaries = new ArrayList();

        // A summary without a latest message is left out, so chats with no messages never appear
        // in the result.
        for (ChatSummary next : chatSummaryList) {
            if (next.latestMessage != null) {
                messagedSummaries.add(next);
            }
        }

        ArrayList coachedSummaries = new ArrayList();

        for (ChatSummary chatSummary : (List<ChatSummary>) messagedSummaries) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coachList, "coaches");
            // The id list is rebuilt for every summary, so the cost grows with summaries times
            // coaches; an empty coach list drops every summary.
            ArrayList coachIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(coachList, 10));

            for (Coach coach : coachList) {
                coachIds.add(coach.id);
            }

            // Example: coaches with ids A and B and summaries for A, C and B keep A and B in that
            // order, and C is dropped.
            if (coachIds.contains(chatSummary.coachId)) {
                coachedSummaries.add(chatSummary);
            }
        }

        ArrayList summariesWithCoach = new ArrayList(CollectionsKt.collectionSizeOrDefault(coachedSummaries, 10));
        Iterator summaryIterator = coachedSummaries.iterator();

        nextSummary:
        while (summaryIterator.hasNext()) {
            ChatSummary chatSummary = (ChatSummary) summaryIterator.next();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coachList, "coaches");
            Iterator coachIterator = coachList.iterator();

            // The first coach with a matching id wins, so if two coaches share an id, the earlier
            // one in the list is used.
            while (coachIterator.hasNext()) {
                Coach coach = (Coach) coachIterator.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(coach.id, chatSummary.coachId)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatSummary, "chatSummary");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coach, "coach");
                    ChatId chatId = new ChatId(chatSummary.chatId.getRawValue());
                    long unreadCount = chatSummary.unreadCount;
                    ChatMessage chatMessage = chatSummary.latestMessage;
                    ChatSummaryWithCoach chatSummaryWithCoach = new ChatSummaryWithCoach(chatId, coach, chatMessage, unreadCount);
                    summariesWithCoach.add(chatSummaryWithCoach);
                    continue nextSummary;
                }
            }

            // Reached only when no coach matches; the whole mapping then fails with
            // NoSuchElementException.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        return summariesWithCoach;
    }
}
