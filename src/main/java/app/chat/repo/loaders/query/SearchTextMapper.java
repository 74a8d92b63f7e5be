/*
 * Saves a fixed text, captured at construction, as the unsent draft of whichever chat repository
 * it is applied to, and returns the repository's save result.
 */
package app.chat.repo.loaders.query;

import io.reactivex.rxjava3.functions.Function;

import app.chat.model.event.ChatRepository;

public final class SearchTextMapper implements Function {
    public final String text;

    public SearchTextMapper(String text) {
        this.text = text;
    }

    @Override
    public final Object apply(Object obj) {
        String text = this.text;
        ChatRepository chatRepository = (ChatRepository) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
        return chatRepository.saveUnsentText(text);
    }
}
