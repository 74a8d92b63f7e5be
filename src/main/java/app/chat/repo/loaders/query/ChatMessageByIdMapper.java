package app.chat.repo.loaders.query;

import b1.a.i.d.j;

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;

import app.chat.model.event.ChatRepository;

/**
 * Deletes the captured message id from whichever repository it is applied to.
 */
public final class ChatMessageByIdMapper implements j {
    public final ChatMessageId chatMessageId;

    public ChatMessageByIdMapper(ChatMessageId chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    @Override
    public final Object apply(Object obj) {
        ChatMessageId chatMessageId = this.chatMessageId;
        ChatRepository chatRepository = (ChatRepository) obj;
        d1.n.c.j.e(chatMessageId, "$chatMessageId");
        return chatRepository.deleteMessage(chatMessageId);
    }
}
