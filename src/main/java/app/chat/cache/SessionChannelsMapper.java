/*
 * Function that takes a ChatRepository and returns its getChatList source, mapped so every emitted
 * list is paired with that same repository, which is the pair shape ChannelSummariesMapper
 * unpacks.
 */
package app.chat.cache;

import app.chat.ChatRepository;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * チャット一覧を取得し、後の変換で使う [ChatRepository] と組にして返す。
 */
public final class SessionChannelsMapper implements Function {
    public static final SessionChannelsMapper INSTANCE = new SessionChannelsMapper();

    @Override
    public final Object apply(Object o) {
        ChatRepository repository = (ChatRepository) o;
        return repository.getChatList().map(channelSummaries -> new Pair<>(repository, channelSummaries));
    }
}
