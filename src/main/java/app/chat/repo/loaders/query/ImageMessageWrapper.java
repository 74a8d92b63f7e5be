/*
 * Middle step of the image send path: takes the (file, url) pair from ImageUploader, resolves the
 * repository for one chat, and widens the pair into a (file, url, repository) triple for
 * ImageDimensionsResolver.
 */
package app.chat.repo.loaders.query;

import io.reactivex.rxjava3.functions.Function;

import java.io.File;

import app.chat.cache.ChatRepositoryFactory;
import app.chat.model.event.ChatId;

public final class ImageMessageWrapper implements Function {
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
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatImageUploadDependencies, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatId, "$chatId");
        File file = (File) pair.getFirst();
        String imageUrl = (String) pair.getSecond();
        // The file and url are carried through unchanged; if the repository lookup fails, the
        // Single fails and no triple is produced.
        return ((ChatRepositoryFactory) chatImageUploadDependencies.getChatRepository()).getRepository(chatId).map(chatRepository -> new kotlin.Triple<>(file, imageUrl, chatRepository));
    }
}
