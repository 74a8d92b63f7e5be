/*
 * RxJava mapper that unwraps an ItemWrapper response to its item field; any other input type
 * throws ClassCastException.
 */
package app.coach.repository;

import app.training.json.ItemWrapper;
import io.reactivex.rxjava3.functions.Function;

public final class ChatMessageIdMapper implements Function {

    public static final ChatMessageIdMapper INSTANCE = new ChatMessageIdMapper();

    @Override
    public Object apply(Object response) {
        return ((ItemWrapper) response).item;
    }
}
