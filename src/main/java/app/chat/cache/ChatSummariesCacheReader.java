/*
 * Reads the chat summaries cache file of the owning ChatSummariesCacheImpl and rebuilds one
 * ChatSummaryWithCoach for each stored JSON entry, in file order. Integer codes in the JSON are
 * turned back into CoachGender, MessageAuthor and MessageStatus by a linear search on each
 * constant's value, with a fixed fallback when nothing matches. The latest message becomes a
 * TextMessage when text JSON is present, otherwise an ImageMessage when image JSON is present, and
 * otherwise null. This reverses what ChatSummariesCacheWriter stores, since the writer fills at
 * most one of the two message parts.
 */
package app.chat.cache;

import app.chat.cache2.ChatMessageImageJson;
import app.chat.cache2.ChatMessageTextJson;
import app.chat.cache2.ChatSummariesCacheJson;
import app.chat.cache2.CoachJson;
import app.chat.source.Coach;
import app.chat.source.CoachGender;
import app.chat.source.CoachId;
import app.chat.model.event.ChatId;
import app.chat.model.event.ChatMessage;
import app.chat.model.event.ImageMessage;
import app.chat.model.event.MessageAuthor;
import app.chat.model.event.MessageStatus;
import app.chat.model.event.TextMessage;
import chat.summary.ChatSummaryWithCoach;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;
import jp.prideno.ecp.android.communication.domain.CommunicationModuleException;
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;
import kotlin.jvm.internal.Intrinsics;

/** キャッシュファイルからチャット概要の一覧を読み込み、ドメインのオブジェクトへ変換する。 */
public final class ChatSummariesCacheReader implements Callable {
    /**
     * Owner whose chatSummariesCacheFile is read; this is the only state the callable uses.
     */
    public final ChatSummariesCacheImpl outer;

    public ChatSummariesCacheReader(ChatSummariesCacheImpl outer) {
        this.outer = outer;
    }

    @Override
    public final Object call() throws IOException, CommunicationModuleException.FailedToConvertChatSummariesCache {
        ChatSummariesCacheImpl outer = this.outer;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        // An exception thrown by load propagates out of call, so no partial list is returned.
        Iterable cacheJsonList = outer.chatSummariesCacheFile.load();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cacheJsonList, 10));
        for (ChatSummariesCacheJson cacheJson : (Iterable<ChatSummariesCacheJson>) cacheJsonList) {
            // Fallbacks used when a stored author or status code matches no constant.
            MessageStatus defaultStatus = MessageStatus.Normal;
            MessageAuthor defaultAuthor = MessageAuthor.Me;
            Intrinsics.checkNotNullParameter(cacheJson, "cacheJson");
            ChatId chatId = new ChatId(cacheJson.getChatId());
            CoachJson coachJson = cacheJson.getCoach();
            CoachId coachId = new CoachId(coachJson.getCoachId());
            String name = coachJson.getName();
            int iconType = coachJson.getIconType();
            // 値が一致する CoachGender を探し、見つからなければ None とする
            CoachGender[] genders = CoachGender.values();
            int genderIndex = 0;
            CoachGender gender;
            while (true) {
                // Only the first three constants are compared; when none matches, gender ends up
                // null and is replaced below.
                if (genderIndex >= 3) {
                    gender = null;
                    break;
                }
                gender = genders[genderIndex];
                // The first match wins, so a value shared by two constants resolves to the earlier
                // one.
                if (gender.value == iconType) {
                    break;
                }
                genderIndex++;
            }
            if (gender == null) {
                gender = CoachGender.None;
            }
            boolean currentlyAssigned = coachJson.isCurrentlyAssigned();
            // The Coach gets the gender found from the stored icon type code; for example, a code
            // that no constant carries yields CoachGender.None.
            Coach coach = new Coach(coachId, name, gender, currentlyAssigned);
            long unreadCount = cacheJson.getUnreadCount();
            ChatMessageTextJson textJson = cacheJson.getChatMessageText();
            ChatMessage latestMessage;
            // Text JSON takes priority; the image branch below runs only when no text message was
            // built.
            if (textJson != null) {
                String idValue = textJson.getId();
                long idIndex = textJson.getIndex();
                // The id is rebuilt from the stored id string and the stored index, and the same
                // index is also passed to the message as its own index.
                ChatMessageId id = new ChatMessageId(idValue, idIndex);
                int authorValue = textJson.getAuthor();
                MessageAuthor[] authors = MessageAuthor.values();
                int authorIndex = 0;
                MessageAuthor foundAuthor;
                while (true) {
                    // Author codes are compared against the first three constants; an unmatched
                    // code gives Me.
                    if (authorIndex >= 3) {
                        foundAuthor = null;
                        break;
                    }
                    foundAuthor = authors[authorIndex];
                    if (foundAuthor.value == authorValue) {
                        break;
                    }
                    authorIndex++;
                }
                MessageAuthor author = foundAuthor == null ? defaultAuthor : foundAuthor;
                int statusValue = textJson.getStatus();
                MessageStatus[] statuses = MessageStatus.values();
                int statusIndex = 0;
                MessageStatus foundStatus;
                while (true) {
                    // Status codes are compared against the first two constants; an unmatched code
                    // gives Normal.
                    if (statusIndex >= 2) {
                        foundStatus = null;
                        break;
                    }
                    foundStatus = statuses[statusIndex];
                    if (foundStatus.value == statusValue) {
                        break;
                    }
                    statusIndex++;
                }
                MessageStatus status = foundStatus == null ? defaultStatus : foundStatus;
                Date createdAt = textJson.getCreatedAt();
                long index = textJson.getIndex();
                String body = textJson.getBody();
                latestMessage = new TextMessage(id, author, status, createdAt, index, body);
            } else {
                latestMessage = null;
            }
            if (latestMessage == null) {
                ChatMessageImageJson imageJson = cacheJson.getChatMessageImage();
                // When both text and image JSON are absent, the summary is still kept, with a null
                // latest message.
                if (imageJson != null) {
                    String idValue = imageJson.getId();
                    long idIndex = imageJson.getIndex();
                    ChatMessageId id = new ChatMessageId(idValue, idIndex);
                    int authorValue = imageJson.getAuthor();
                    MessageAuthor[] authors = MessageAuthor.values();
                    int authorIndex = 0;
                    MessageAuthor foundAuthor;
                    while (true) {
                        if (authorIndex >= 3) {
                            foundAuthor = null;
                            break;
                        }
                        foundAuthor = authors[authorIndex];
                        if (foundAuthor.value == authorValue) {
                            break;
                        }
                        authorIndex++;
                    }
                    MessageAuthor author = foundAuthor == null ? defaultAuthor : foundAuthor;
                    int statusValue = imageJson.getStatus();
                    MessageStatus[] statuses = MessageStatus.values();
                    int statusIndex = 0;
                    MessageStatus foundStatus;
                    while (true) {
                        if (statusIndex >= 2) {
                            foundStatus = null;
                            break;
                        }
                        foundStatus = statuses[statusIndex];
                        if (foundStatus.value == statusValue) {
                            break;
                        }
                        statusIndex++;
                    }
                    MessageStatus status = foundStatus == null ? defaultStatus : foundStatus;
                    Date createdAt = imageJson.getCreatedAt();
                    long index = imageJson.getIndex();
                    String url = imageJson.getUrl();
                    int width = imageJson.getWidth();
                    int height = imageJson.getHeight();
                    latestMessage = new ImageMessage(id, author, status, createdAt, index, url, width, height);
                } else {
                    latestMessage = null;
                }
            }
            // Entry count and order match the cache file, one summary per JSON entry.
            list.add(new ChatSummaryWithCoach(chatId, coach, latestMessage, unreadCount));
        }
        return list;
    }
}
