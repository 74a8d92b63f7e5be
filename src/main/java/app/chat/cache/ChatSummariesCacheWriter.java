/*
 * Turns a list of ChatSummaryWithCoach into ChatSummariesCacheJson entries and saves them through
 * the owner's chatSummariesCacheFile when the Completable is subscribed. Each entry stores the
 * chat id, a CoachJson, the unread count, and the latest message split by runtime type into either
 * a text part or an image part, with the other part null. Enums are stored as their integer
 * values, which ChatSummariesCacheReader maps back. Completion is signalled only after save
 * returns.
 */
package app.chat.cache;

import app.chat.cache2.ChatMessageImageJson;
import app.chat.cache2.ChatMessageTextJson;
import app.chat.cache2.ChatSummariesCacheJson;
import app.chat.cache2.CoachJson;
import app.chat.source.Coach;
import app.chat.source.CoachId;
import app.chat.model.event.ChatMessage;
import app.chat.model.event.ImageMessage;
import app.chat.model.event.TextMessage;
import chat.summary.ChatSummaryWithCoach;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;
import kotlin.jvm.internal.Intrinsics;

/** チャット概要の一覧をキャッシュ用 JSON へ変換してキャッシュファイルへ書き込む。 */
public final class ChatSummariesCacheWriter implements CompletableOnSubscribe {
    /**
     * Summaries captured at construction; each subscription converts and saves them again.
     */
    public final List chatSummaries;
    public final ChatSummariesCacheImpl owner;

    @Override
    public final void subscribe(CompletableEmitter emitter) throws IOException {
        Iterable chatSummaries = this.chatSummaries;
        ChatSummariesCacheImpl owner = this.owner;
        Intrinsics.checkNotNullParameter(chatSummaries, "$chatSummaries");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Presized to the summary count when the input is a Collection, else to 10.
        ArrayList<ChatSummariesCacheJson> target = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chatSummaries, 10));
        for (ChatSummaryWithCoach chatSummary : (Iterable<ChatSummaryWithCoach>) chatSummaries) {
            Intrinsics.checkNotNullParameter(chatSummary, "chatSummary");
            String chatId = chatSummary.chatId.value;
            Coach coach = chatSummary.coach;
            String coachId = coach.id.value;
            String name = coach.name;
            // The icon type is stored as its integer value, the code the reader compares against
            // CoachGender values.
            int iconType = coach.iconType.value;
            // coach.online fills the CoachJson slot that the reader reads back through
            // isCurrentlyAssigned.
            boolean online = coach.online;
            CoachJson coachJson = new CoachJson(coachId, name, iconType, online);
            long unreadCount = chatSummary.unreadCount;
            ChatMessage textCandidate = chatSummary.latestMessage;
            ChatMessageTextJson textJson;
            // A null latest message, or one that is neither subtype, fails both checks and leaves
            // both message parts null.
            if (textCandidate instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) textCandidate;
                // Only the raw id string is written; the reader pairs it with the stored index to
                // rebuild the id.
                String id = textMessage.id.getRawValue();
                int author = textMessage.author.value;
                int status = textMessage.status.value;
                Date createdAt = textMessage.createdAt;
                long index = textMessage.index;
                String body = textMessage.body;
                textJson = new ChatMessageTextJson(id, author, status, createdAt, index, body);
            } else {
                textJson = null;
            }
            ChatMessage imageCandidate = chatSummary.latestMessage;
            ChatMessageImageJson imageJson;
            if (imageCandidate instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) imageCandidate;
                String id = imageMessage.id.getRawValue();
                int author = imageMessage.author.value;
                int status = imageMessage.status.value;
                Date createdAt = imageMessage.createdAt;
                long index = imageMessage.index;
                String url = imageMessage.url;
                int width = imageMessage.width;
                int height = imageMessage.height;
                imageJson = new ChatMessageImageJson(id, author, status, createdAt, index, url, width, height);
            } else {
                imageJson = null;
            }
            target.add(new ChatSummariesCacheJson(chatId, coachJson, unreadCount, textJson, imageJson));
        }
        // The whole list is written in one save call; if that call throws, onComplete is never
        // reached and the IOException leaves subscribe.
        owner.chatSummariesCacheFile.save(target);
        emitter.onComplete();
    }

    public ChatSummariesCacheWriter(List chatSummaries, ChatSummariesCacheImpl owner) {
        this.chatSummaries = chatSummaries;
        this.owner = owner;
    }
}
