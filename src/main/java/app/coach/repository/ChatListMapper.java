/*
 * RxJava mapper that turns a list of user profiles into a list of Coach objects, one per profile
 * in the same order, using ChatConverters.coachFromJson.
 */
package app.coach.repository;

import java.util.ArrayList;
import java.util.List;

import app.chat.source.Coach;
import app.chat2.ChatConverters;
import app.training.json.UserProfile;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;

public final class ChatListMapper implements Function {

    public static final ChatListMapper INSTANCE = new ChatListMapper();

    @Override
    public Object apply(Object o) {
        List items = (List) o;
        // Presized to the input's own size, since a List is always a Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        Coach coach;
        for (UserProfile userProfile : (List<UserProfile>) items) {
            coach = ChatConverters.coachFromJson(userProfile);
            arrayList.add(coach);
        }
        return arrayList;
    }
}
