/*
 * Posts a fixed text, captured at construction, as a message to whichever chat repository it is
 * applied to, and returns the repository's post result.
 */
package app.chat.repo.loaders.query;

import io.reactivex.rxjava3.functions.Function;

import app.chat.model.event.ChatRepository;

public final class QueryTextMapper implements Function {
    public final String text;

    public QueryTextMapper(String text) {
        this.text = text;
    }

    @Override
    public final Object apply(Object obj) {
        String text = this.text;
        ChatRepository chatRepository = (ChatRepository) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
        return chatRepository.postText(text);
    }
}
