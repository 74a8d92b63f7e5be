/*
 * Keeps a message change event if it reports a newly added message, or if the changed message now
 * has the UserDeleted status. Plain edits of messages that are still visible are dropped.
 */
package app.chat.channel;

import app.chat.callbacks.MessageChangedEvent;
import app.chat.callbacks.MessageChangeType;
import app.chat.model2.MessageStatus;

public final class MessageAddedOrDeletedFilter implements io.reactivex.rxjava3.functions.Predicate {
    public static final MessageAddedOrDeletedFilter INSTANCE = new MessageAddedOrDeletedFilter();

    @Override
    public final boolean test(Object o) {
        MessageChangedEvent it = (MessageChangedEvent) o;
        return it.type == MessageChangeType.Added || it.message.status() == MessageStatus.UserDeleted;
    }
}
