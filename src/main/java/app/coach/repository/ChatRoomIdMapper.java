package app.coach.repository;

import app.training.json.CoachListResponse;
import io.reactivex.rxjava3.functions.Function;

/**
 * Unwraps a CoachListResponse to its items. Any other input type throws ClassCastException.
 */
public final class ChatRoomIdMapper implements Function {

    public static final ChatRoomIdMapper INSTANCE = new ChatRoomIdMapper();

    @Override
    public Object apply(Object body) {
        return ((CoachListResponse) body).items;
    }
}
