/*
 * Loads the cached chat detail for one chat id from the repository's cache file and rebuilds it as
 * a pair of the coach and the list of chat messages. Run as a Callable, it returns null when
 * nothing is cached for that id. Otherwise it converts the coach JSON and then each cached message
 * in file order. Integer codes for gender, message type, author and status are matched by linear
 * search against each enum's value, each with its own fallback for unknown codes. A message whose
 * payload for its type is missing is skipped; it does not fail the whole load.
 */
package app.chat.cache.load;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.chat.cache2.ChatMessageImageJson;
import app.chat.cache2.ChatMessageTextJson;
import app.chat.cache2.CoachJson;
import app.chat.cache3.ChatDetailCacheJson;
import app.chat.cache3.ChatDetailMessageJson;
import app.chat.cache3.ChatSystemMessageJson;
import app.chat.model.event.ChatId;
import app.chat.model.event.ChatMessage;
import app.chat.model.event.ImageMessage;
import app.chat.model.event.MessageAuthor;
import app.chat.model.event.MessageStatus;
import app.chat.model.event.TextMessage;
import app.chat.source.Coach;
import app.chat.source.CoachGender;
import app.chat.source.CoachId;
import jp.prideno.ecp.android.communication.domain.CommunicationModuleException;
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class ChatCacheLoader implements Callable<Pair<Coach, List<ChatMessage>>> {
    public final ChatDetailRepository owner;

    public final ChatId chatId;

    @Override
    public final Pair<Coach, List<ChatMessage>> call() throws IOException, CommunicationModuleException.FailedToConvertChatDetailCache {
        // A null cache means nothing is stored for this chat, and the caller gets null instead of
        // an empty pair.
        ChatDetailCacheJson cacheJson = owner.chatDetailCacheFile.load(chatId);
        if (cacheJson == null) {
            return null;
        }

        CoachJson coachJson = cacheJson.getCoach();
        CoachId coachId = new CoachId(coachJson.getCoachId());
        String name = coachJson.getName();
        int genderCode = coachJson.getIconType();
        // When no CoachGender value equals the icon type, the loop ends with gender still null,
        // and the coach is built with CoachGender.None.
        CoachGender gender = null;
        for (CoachGender candidate : CoachGender.values()) {
            if (candidate.value == genderCode) {
                gender = candidate;
                break;
            }
        }
        if (gender == null) {
            gender = CoachGender.None;
        }
        Coach coach = new Coach(coachId, name, gender, coachJson.isCurrentlyAssigned());

        Iterable<ChatDetailMessageJson> messageJsons = cacheJson.getChatMessageList();
        List<ChatMessage> messages = new ArrayList<>();
        for (ChatDetailMessageJson messageJson : messageJsons) {
            int typeCode = messageJson.getMessageType();
            ChatDetailCacheConverter.MessageType type = null;
            // Matches the numeric message type against each MessageType code. An unknown code
            // falls back to TEXT, so the message is then read from the text payload.
            for (ChatDetailCacheConverter.MessageType candidate : ChatDetailCacheConverter.MessageType.values()) {
                if (candidate.getCode() == typeCode) {
                    type = candidate;
                    break;
                }
            }
            if (type == null) {
                type = ChatDetailCacheConverter.MessageType.TEXT;
            }

            // Ordinal 0 reads the text payload, 1 the image payload and 2 the system payload, so
            // the declaration order of MessageType decides which payload each type reads.
            int ordinal = type.ordinal();
            ChatMessage message;
            if (ordinal == 0) {
                ChatMessageTextJson textJson = messageJson.getChatMessageText();
                if (textJson != null) {
                    // The index goes both into the ChatMessageId and into a separate constructor
                    // argument of the message.
                    ChatMessageId id = new ChatMessageId(textJson.getId(), textJson.getIndex());
                    MessageAuthor author = authorOf(textJson.getAuthor());
                    MessageStatus status = statusOf(textJson.getStatus());
                    Date date = textJson.getCreatedAt();
                    message = new TextMessage(id, author, status, date, textJson.getIndex(), textJson.getBody());
                } else {
                    message = null;
                }
            } else if (ordinal == 1) {
                ChatMessageImageJson imageJson = messageJson.getChatMessageImage();
                if (imageJson != null) {
                    ChatMessageId id = new ChatMessageId(imageJson.getId(), imageJson.getIndex());
                    MessageAuthor author = authorOf(imageJson.getAuthor());
                    MessageStatus status = statusOf(imageJson.getStatus());
                    Date date = imageJson.getCreatedAt();
                    message = new ImageMessage(id, author, status, date, imageJson.getIndex(),
                            imageJson.getUrl(), imageJson.getWidth(), imageJson.getHeight());
                } else {
                    message = null;
                }
            } else if (ordinal == 2) {
                ChatSystemMessageJson systemJson = messageJson.getChatSystemMessage();
                if (systemJson != null) {
                    ChatMessageId id = new ChatMessageId(systemJson.getId(), systemJson.getIndex());
                    MessageAuthor author = authorOf(systemJson.getAuthor());
                    MessageStatus status = statusOf(systemJson.getStatus());
                    Date date = systemJson.getCreatedAt();
                    // System messages are turned into text messages with an empty body.
                    message = new TextMessage(id, author, status, date, systemJson.getIndex(), "");
                } else {
                    message = null;
                }
            } else {
                // Reached only if MessageType has more than three constants, and the exception
                // then fails the whole load.
                throw new NoWhenBranchMatchedException();
            }
            // A null message comes from a missing payload for the matched type and is dropped, so
            // the result can be shorter than the cached message list.
            if (message != null) {
                messages.add(message);
            }
        }
        return new Pair<>(coach, messages);
    }

    // Unknown codes fall back to the current user as author.
    private static MessageAuthor authorOf(int code) {
        // For example, a code that matches no MessageAuthor value walks every constant and returns
        // Me.
        for (MessageAuthor author : MessageAuthor.values()) {
            if (author.value == code) {
                return author;
            }
        }
        return MessageAuthor.Me;
    }

    // Unknown codes fall back to the normal status.
    private static MessageStatus statusOf(int code) {
        for (MessageStatus status : MessageStatus.values()) {
            if (status.value == code) {
                return status;
            }
        }
        return MessageStatus.Normal;
    }

    public ChatCacheLoader(ChatDetailRepository owner, ChatId chatId) {
        this.owner = owner;
        this.chatId = chatId;
    }
}
