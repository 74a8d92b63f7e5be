/*
 * Holds the fields every chat message shares: id, author, status, creation time and index. All are
 * final and set once through the subclass constructors.
 */
package app.chat.model.event;

import java.util.Date;

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;

/** One message of a chat; TextMessage or ImageMessage. */
public abstract class ChatMessage {
    public final ChatMessageId id;
    public final MessageAuthor author;
    public final MessageStatus status;
    public final Date createdAt;
    /**
     * The message's index in its channel, kept as a long.
     */
    public final long index;

    /**
     * Protected, so only subclasses create messages. No argument is checked for null here.
     */
    protected ChatMessage(ChatMessageId id, MessageAuthor author, MessageStatus status, Date createdAt, long index) {
        this.id = id;
        this.author = author;
        this.status = status;
        this.createdAt = createdAt;
        this.index = index;
    }

    public ChatMessageId getId() { return id; }
    public MessageAuthor getAuthor() { return author; }
    public MessageStatus getStatus() { return status; }
    public Date getCreatedAt() { return createdAt; }
    public long getIndex() { return index; }
}
