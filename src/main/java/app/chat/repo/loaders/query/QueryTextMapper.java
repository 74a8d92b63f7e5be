package app.chat.repo.loaders.query;

import b1.a.i.d.j;

import app.chat.model.event.ChatRepository;

/**
 * Posts the captured text to whichever repository it is applied to.
 */
public final class QueryTextMapper implements j {
    public final String text;

    public QueryTextMapper(String text) {
        this.text = text;
    }

    @Override
    public final Object apply(Object obj) {
        String text = this.text;
        ChatRepository chatRepository = (ChatRepository) obj;
        d1.n.c.j.e(text, "$text");
        return chatRepository.postText(text);
    }
}
