/*
 * Consumer that reports each received Throwable to the AnalyticsTracker of the owning
 * ChatDetailRepository through UtilsKt.logThrowable, passing no message.
 */
package app.chat.cache.load;

import app.analytics2.AnalyticsTracker;
import app.util.UtilsKt;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 受け取ったエラーをトラッカー ({@link AnalyticsTracker}) へ記録する。
 */
public final class ErrorLogger implements Consumer {
    public final ChatDetailRepository owner;

    public ErrorLogger(ChatDetailRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        ChatDetailRepository owner = this.owner;
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AnalyticsTracker tracker = owner.tracker;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The tracker is read from the owner on every call.
        UtilsKt.logThrowable(tracker, it, (String) null, 2, (Object) null);
    }
}
