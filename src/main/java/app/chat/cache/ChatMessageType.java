package app.chat.cache;

/**
 * Kind of a chat message as the converters branch on it; Text and Image keep ordinals 0 and 1.
 */
public enum ChatMessageType {
    Text,
    Image
}
