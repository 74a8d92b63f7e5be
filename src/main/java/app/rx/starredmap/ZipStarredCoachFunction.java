/*
 * RxJava mapper for a Pair of all chat messages and a coach. It requests the starred message ids
 * for the stored chat id, keeps only the messages among them, and emits Pair(coach, starred
 * messages).
 */
package app.rx.starredmap;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.Pair;

import app.api.gateway.GetStarredMessageIdListService;
import app.api.gateway.StarredMessageIdMapper;
import app.chat.model.event.ChatId;
import app.chat.source.Coach;
import app.room.model.ValueObject;

public final class ZipStarredCoachFunction implements Function {
    public final StarredMessagesFinder finder;
    public final ChatId chatId;

    public ZipStarredCoachFunction(StarredMessagesFinder starredMessagesFinder, ChatId chatId) {
        this.finder = starredMessagesFinder;
        this.chatId = chatId;
    }

    @Override
    public final Object apply(Object o) {
        StarredMessagesFinder starredMessagesFinder = this.finder;
        ValueObject chatIdValue = this.chatId;
        Pair pair = (Pair) o;
        // The pair must hold the message list first and the coach second, or these casts fail.
        List allChatMessagesList = (List) pair.getFirst();
        Coach coach = (Coach) pair.getSecond();
        GetStarredMessageIdListService service = starredMessagesFinder.getStarredMessageIdListService;
        // The raw chat id is cast to String. The response is mapped by StarredMessageIdMapper, and
        // the request is subscribed on the io scheduler.
        Single starredMessageIdList = service.communicationApiClient.getStarredMessageIdList((String) chatIdValue.getRawValue())
                .map(StarredMessageIdMapper.INSTANCE)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Single starredMessageList = starredMessageIdList.map(new StarredMessageFilter(allChatMessagesList));
        Single just = Single.just(coach);
        // The coach is already known, so Single.just wraps it. The result fails if the starred-id
        // request fails.
        return Single.zip(just, starredMessageList, (t, u) -> new kotlin.Pair<>(t, u));
    }
}
