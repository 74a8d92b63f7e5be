package app.chat.repo.loaders;

import b1.a.i.e.e.f.q;

import java.util.List;
import java.util.Objects;

import app.chat.cache.load.ChatDetailRepository;
import app.chat.cache.load.ChatMessagesSaveAction;
import chat.listener.ChatEventListener;
import app.chat.model.event.ChatId;
import app.chat.source.Coach;

/**
 * Stores the coach and its messages in the detail cache for chatId, then passes the same pair on.
 */
public final class ChatDetailCacheWriter implements b1.a.i.d.j {
    public final ChatId chatId;
    public final ChatDetailDependencies owner;

    public ChatDetailCacheWriter(ChatDetailDependencies chatDetailDependencies, ChatId chatId) {
        this.owner = chatDetailDependencies;
        this.chatId = chatId;
    }

    @Override
    public final Object apply(Object obj) {
        ChatDetailDependencies chatDetailDependencies = this.owner;
        ChatId chatId = this.chatId;
        d1.c pair = (d1.c) obj;
        d1.n.c.j.e(chatDetailDependencies, "this$0");
        d1.n.c.j.e(chatId, "$chatId");
        ChatEventListener chatEventListener = chatDetailDependencies.chatDetailCacheRepository;
        Coach coach = (Coach) pair.f;
        List list = (List) pair.g;
        // The field has type ChatEventListener. This cast throws if it holds something other than
        // a ChatDetailRepository.
        ChatDetailRepository chatDetailRepository = (ChatDetailRepository) chatEventListener;
        Objects.requireNonNull(chatDetailRepository);
        d1.n.c.j.e(chatId, "chatId");
        d1.n.c.j.e(coach, "coach");
        d1.n.c.j.e(list, "chatMessageList");
        // The save runs through ChatMessagesSaveAction on b1.a.i.k.a.c_3. Nothing is written until
        // it is subscribed.
        b1.a.i.b.a completable = new b1.a.i.e.e.a.j(new ChatMessagesSaveAction(chatDetailRepository, chatId, coach, list)).v(b1.a.i.k.a.c_3);
        d1.n.c.j.d(completable, "fromAction {\n            chatDetailCacheFile.store(chatId, ChatDetailCacheConverter.convertToDetailCache(coach, chatMessageList))\n        }.subscribeOn(Schedulers.io())");
        // The pair is passed on only after the save step.
        return completable.f(new q<>(pair));
    }
}
