/*
 * Maps a pair of a ChatRepository and a list of ChannelSummary values to a list of ChatSummary
 * values, one per input element and in the same order. Each result keeps the channel id as a
 * ChatId, the coach id, the unread count, and the latest message converted by ChatConverters with
 * the repository's chat token passed as the caller's own name.
 */
package app.chat.cache;

import app.chat2.ChatConverters;
import app.chat.source.CoachId;
import app.chat.model.event.ChatId;
import app.chat.model.event.ChatMessage;
import chat.summary.ChatSummary;
import kotlin.collections.CollectionsKt;
import app.chat.ChatRepository;
import app.chat.model2.ChannelMessage;
import app.chat.model2.ChannelSummary;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * [チャンネル概要の一覧] を [ChatId] と [ChatMessage] を含む [チャットの概要] の一覧へ変換する。
 * [ChannelMessage] から [ChatMessage] へ変換するために [ChatRepository] から自分の名前を取得する。
 */
public final class ChannelSummariesMapper implements Function {
    /**
     * Has no state, so one shared instance serves every subscription.
     */
    public static final ChannelSummariesMapper INSTANCE = new ChannelSummariesMapper();

    @Override
    public final Object apply(Object o) {
        Pair pair = (Pair) o;
        ChatRepository repository = (ChatRepository) pair.getFirst();
        Iterable channelSummaries = (List) pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(channelSummaries, "channelSummaries");
        // Presizes to the input size when it is a Collection, else to 10; for example, three
        // summaries give a capacity of 3.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channelSummaries, 10));
        for (ChannelSummary channelSummary : (Iterable<ChannelSummary>) channelSummaries) {
            // The token is fetched again for each element and passed on as myName.
            String myName = repository.getChatToken();
            Intrinsics.checkNotNullParameter(channelSummary, "channelSummary");
            Intrinsics.checkNotNullParameter(myName, "myName");
            ChatId chatId = new ChatId(channelSummary.getChannelId().getRawValue());
            CoachId coachId = new CoachId(channelSummary.getCoachIdValue());
            long unreadCount = channelSummary.getUnreadCount();
            ChannelMessage latestMessage = channelSummary.getLatestMessage();
            // A summary with no latest message keeps a null message instead of being dropped.
            ChatMessage chatMessage = latestMessage == null ? null : ChatConverters.toChatMessage(latestMessage, myName);
            list.add(new ChatSummary(chatId, coachId, chatMessage, unreadCount));
        }
        return list;
    }
}
