package app.coach.repository;

import app.training.json.ItemListResponse2;
import io.reactivex.rxjava3.functions.Function;

/**
 * Unwraps an ItemListResponse2 to its items. Any other input type throws ClassCastException.
 */
public final class ChatRoomIdMapper implements Function {

    public static final ChatRoomIdMapper INSTANCE = new ChatRoomIdMapper();

    @Override
    public Object apply(Object body) {
        return ((ItemListResponse2) body).items;
    }
}
