/*
 * Takes one fetched page of messages and returns a Single of the messages to show, with
 * user-deleted ones removed by UserDeletedMessageRemover. It asks the repository for an earlier
 * page through getMessagesInternal2, with the same channel and page size. It does so only when the
 * page has messages before it and every message on it is user-deleted.
 */
package app.chat.channel;

import app.banner.ChatMappersKt;
import app.chat.model2.MessageStatus;
import com.twilio.chat.Message;

import java.util.ArrayList;
import java.util.List;

public final class DeletedPageRefetcher implements io.reactivex.rxjava3.functions.Function {
    public final TwilioChatRepository repository;
    public final String channelSid;
    /**
     * Page size handed on when the earlier page is requested.
     */
    public final int num;

    public DeletedPageRefetcher(TwilioChatRepository repository, String channelSid, int num) {
        this.repository = repository;
        this.channelSid = channelSid;
        this.num = num;
    }

    // when every fetched message was deleted by the user, the page before it is fetched instead
    @Override
    public final Object apply(Object o) throws IllegalAccessException {
        List<Message> messages = (List<Message>) o;

        // An empty page, or one whose first message has index 0 or below, has nothing before it
        // and passes straight through. For example, an all-deleted page starting at index 0 ends
        // up as an empty list.
        boolean isExitNoMessage = messages.isEmpty() || kotlin.collections.CollectionsKt.first(messages).getMessageIndex() <= 0L;
        io.reactivex.rxjava3.core.Single single;
        if (isExitNoMessage) {
            single = io.reactivex.rxjava3.core.Single.just(messages);
        } else {
            boolean isAllUserDeleted = false;
            if (!messages.isEmpty()) {
                ArrayList<Message> remaining = new ArrayList<>();
                for (Message message : messages) {
                    if (ChatMappersKt.deletionState(message) != MessageStatus.UserDeleted) {
                        remaining.add(message);
                    }
                }
                if (remaining.isEmpty()) {
                    isAllUserDeleted = true;
                }
            }
            if (isAllUserDeleted) {
                Message last = kotlin.collections.CollectionsKt.firstOrNull(messages);
                Long l = last == null ? null : last.getMessageIndex();
                if (l == null) throw new IllegalAccessException("exist no message any more");
                // For example, a page whose first message has index 40 asks for messages from
                // index 39. The earlier page is filtered once below but not re-checked here.
                single = repository.getMessagesInternal2(channelSid, l - 1L, num);
            } else {
                single = io.reactivex.rxjava3.core.Single.just(messages);
            }
        }
        return single.map(UserDeletedMessageRemover.INSTANCE);
    }
}
