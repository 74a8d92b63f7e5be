/*
 * Consumer that sends each received Throwable to the AnalyticsTracker of the owning
 * ChatSummariesCacheImpl through logThrowable, with no extra message.
 */
package app.chat.cache;

import app.analytics2.AnalyticsTracker;
import app.util.UtilsKt;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/** 受け取ったエラーをトラッカーへ記録する。 */
public final class ErrorReporter implements Consumer {
    public final ChatSummariesCacheImpl outer;

    public ErrorReporter(ChatSummariesCacheImpl outer) {
        this.outer = outer;
    }

    @Override
    public final void accept(Object o) {
        ChatSummariesCacheImpl outer = this.outer;
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        AnalyticsTracker tracker = outer.tracker;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // The tracker is read from the owner on every call instead of being held here.
        app.util.TrackerLoggingKt.logThrowable(tracker, throwable, null);
    }
}
