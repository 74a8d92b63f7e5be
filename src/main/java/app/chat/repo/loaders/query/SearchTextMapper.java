package app.chat.repo.loaders.query;

import b1.a.i.d.j;

import app.chat.model.event.ChatRepository;

/**
 * Saves the captured text as unsent text in the repository. It does not post it.
 */
public final class SearchTextMapper implements j {
    public final String text;

    public SearchTextMapper(String text) {
        this.text = text;
    }

    @Override
    public final Object apply(Object obj) {
        String text = this.text;
        ChatRepository chatRepository = (ChatRepository) obj;
        d1.n.c.j.e(text, "$text");
        return chatRepository.saveUnsentText(text);
    }
}
