/*
 * Deletes one message, whose id is fixed at construction, from whichever chat repository it is
 * applied to, and returns the repository's result for that deletion.
 */
package app.chat.repo.loaders.query;

import io.reactivex.rxjava3.functions.Function;

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;

import app.chat.model.event.ChatRepository;

public final class ChatMessageByIdMapper implements Function {
    public final ChatMessageId chatMessageId;

    public ChatMessageByIdMapper(ChatMessageId chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    @Override
    public final Object apply(Object obj) {
        ChatMessageId chatMessageId = this.chatMessageId;
        ChatRepository chatRepository = (ChatRepository) obj;
        // The id is checked for null on every apply, so a null id fails the chain at this point
        // with a NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatMessageId, "$chatMessageId");
        return chatRepository.deleteMessage(chatMessageId);
    }
}
