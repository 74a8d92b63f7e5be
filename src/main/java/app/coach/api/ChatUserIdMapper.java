/*
 * RxJava mapper that casts each emitted item to ItemHolder and returns its inner item's image URL;
 * any other input type throws ClassCastException.
 */
package app.coach.api;

import app.training.json.ItemHolder;
import io.reactivex.rxjava3.functions.Function;

public final class ChatUserIdMapper implements Function {

    public static final ChatUserIdMapper INSTANCE = new ChatUserIdMapper();

    @Override
    public Object apply(Object itemHolder) {
        return ((ItemHolder) itemHolder).item.imageUrl;
    }
}
