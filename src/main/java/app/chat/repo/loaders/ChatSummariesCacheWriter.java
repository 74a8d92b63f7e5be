package app.chat.repo.loaders;

import b1.a.i.e.e.f.q;

import java.util.List;
import java.util.Objects;

import app.chat.cache.ChatSummariesCacheImpl;
import app.chat.cache.ChatSummariesSaveOnSubscribe;
import chat.summary.ChatSummariesCache;

/**
 * Writes the summary list to the cache, then hands the same list on.
 */
public final class ChatSummariesCacheWriter implements b1.a.i.d.j {
    public final ChatSummaryDependencies owner;

    public ChatSummariesCacheWriter(ChatSummaryDependencies chatSummaryDependencies) {
        this.owner = chatSummaryDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        ChatSummaryDependencies chatSummaryDependencies = this.owner;
        List list = (List) obj;
        d1.n.c.j.e(chatSummaryDependencies, "this$0");
        ChatSummariesCache chatSummariesCache = chatSummaryDependencies.chatSummariesCacheRepository;
        d1.n.c.j.d(list, "it");
        // This cast throws ClassCastException if the repository is any other ChatSummariesCache
        // implementation.
        ChatSummariesCacheImpl chatSummariesCacheImpl = (ChatSummariesCacheImpl) chatSummariesCache;
        Objects.requireNonNull(chatSummariesCacheImpl);
        d1.n.c.j.e(list, "chatSummaries");
        // The save runs when subscribed, through ChatSummariesSaveOnSubscribe, and is scheduled on
        // b1.a.i.k.a.c_3.
        b1.a.i.b.a completable = new b1.a.i.e.e.a.d(new ChatSummariesSaveOnSubscribe(list, chatSummariesCacheImpl)).v(b1.a.i.k.a.c_3);
        d1.n.c.j.d(completable, "create {\n            val chatSummariesCache = chatSummaries.map { ChatSummariesCacheConverter.convertToChatSummariesCache(it) }\n            chatSummariesCacheFile.store(chatSummariesCache)\n            it.onComplete()\n        }.subscribeOn(Schedulers.io())");
        // The list is wrapped only after the save, so passing it on is chained behind the cache
        // write.
        return completable.f(new q<>(list));
    }
}
