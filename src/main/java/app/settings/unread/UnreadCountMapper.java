/*
 * Maps an unread-count response object to an UnreadInfo that holds the count as an int.
 */
package app.settings.unread;

import app.training.json.UnreadCountWrapper;
import app.unread.UnreadInfo;

import java.util.Objects;

public final class UnreadCountMapper implements io.reactivex.rxjava3.functions.Function {
    public final SingletonHolder owner;

    public UnreadCountMapper(SingletonHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        SingletonHolder injectPresenter = this.owner;
        // The raw Function accepts any Object, so input of another type fails here with
        // ClassCastException.
        UnreadCountWrapper json = (UnreadCountWrapper) o;
        Objects.requireNonNull(injectPresenter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        Number unreadCount = json.item.unreadCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unreadCount, "json.item.unreadCount");
        // intValue drops any fraction, so a count of 3.7 becomes 3; a null count fails the check
        // above with NullPointerException.
        return new UnreadInfo(unreadCount.intValue());
    }
}
