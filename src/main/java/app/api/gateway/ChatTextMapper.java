/*
 * Maps a starred-messages response item to a list of MessageId values, wrapping each string id in
 * order. A missing id list yields the Kotlin empty list instead of null, so downstream RxJava
 * operators always receive a non-null list.
 */
package app.api.gateway;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.chat.model2.MessageId;
import app.training.json.ChatShowStarredResponseItem;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.EmptyList;

public final class ChatTextMapper implements Function {

    public static final ChatTextMapper INSTANCE = new ChatTextMapper();

    @Override
    public Object apply(Object item) {
        Iterable starredMessageIds = ((ChatShowStarredResponseItem) item).getStarredMessageId();
        Object messageIds;
        if (starredMessageIds == null) {
            messageIds = null;
        } else {
            // Presizes the list to the iterable's size when it is a collection, and to 10
            // otherwise.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(starredMessageIds, 10));
            Iterator it = starredMessageIds.iterator();
            while (it.hasNext()) {
                arrayList.add(new MessageId((String) it.next()));
            }
            messageIds = arrayList;
        }
        return messageIds == null ? EmptyList.INSTANCE : messageIds;
    }
}
