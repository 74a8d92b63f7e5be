/*
 * An image chat message: the shared message fields plus the image url, width and height, all
 * final.
 */
package app.chat.model.event;

import java.util.Date;

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;

public final class ImageMessage extends ChatMessage {
    public final String url;
    public final int width;
    public final int height;

    /**
     * width and height are stored as given, with no range check. postImage builds an Image from
     * the same three values.
     */
    public ImageMessage(ChatMessageId id, MessageAuthor author, MessageStatus status, Date createdAt, long index,
                        String url, int width, int height) {
        super(id, author, status, createdAt, index);
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() { return url; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
