/*
 * A text chat message: the shared message fields plus its body, set once in the constructor.
 */
package app.chat.model.event;

import java.util.Date;

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;

public final class TextMessage extends ChatMessage {
    public final String body;

    /**
     * body is stored as given, with no check for null or empty.
     */
    public TextMessage(ChatMessageId id, MessageAuthor author, MessageStatus status, Date createdAt, long index, String body) {
        super(id, author, status, createdAt, index);
        this.body = body;
    }

    public String getBody() { return body; }
}
