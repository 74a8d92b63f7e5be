package app.coach.repository;

import app.training.json.ItemWrapper;
import b1.a.i.d.j;

/**
 * Unwraps an ItemWrapper response to its item. Any other input type throws ClassCastException.
 */
public final class ChatMessageIdMapper implements j {

    public static final ChatMessageIdMapper INSTANCE = new ChatMessageIdMapper();

    @Override
    public Object apply(Object response) {
        return ((ItemWrapper) response).item;
    }
}
