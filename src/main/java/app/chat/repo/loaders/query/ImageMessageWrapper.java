package app.chat.repo.loaders.query;

import b1.a.i.d.j;

import java.io.File;

import app.chat.cache.ChatRepositoryFactory;
import app.chat.model.event.ChatId;

/**
 * Bundles file, image URL and the chat's repository into a triple.
 */
public final class ImageMessageWrapper implements j {
    public final ChatId chatId;
    public final ChatImageUploadDependencies owner;

    public ImageMessageWrapper(ChatImageUploadDependencies chatImageUploadDependencies, ChatId chatId) {
        this.owner = chatImageUploadDependencies;
        this.chatId = chatId;
    }

    @Override
    public final Object apply(Object obj) {
        ChatImageUploadDependencies chatImageUploadDependencies = this.owner;
        ChatId chatId = this.chatId;
        d1.c pair = (d1.c) obj;
        d1.n.c.j.e(chatImageUploadDependencies, "this$0");
        d1.n.c.j.e(chatId, "$chatId");
        File file = (File) pair.f;
        String imageUrl = (String) pair.g;
        // The order file, URL, repository must match how ImageDimensionsResolver reads fields f, g
        // and h.
        return ((ChatRepositoryFactory) chatImageUploadDependencies.chatRepository).getRepository(chatId).v(chatRepository -> new d1.f<>(file, imageUrl, chatRepository));
    }
}
