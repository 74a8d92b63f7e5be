/*
 * RxJava error consumer that passes each Throwable to the logging helper together with the owning
 * ReminderPresenter's analytics tracker.
 */
package app.reminder.handlers;

import app.analytics2.AnalyticsTracker;
import app.util.UtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class PageErrorHandler implements Consumer {
    public final ReminderPresenter owner;

    public PageErrorHandler(ReminderPresenter reminderPresenter) {
        this.owner = reminderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ReminderPresenter owner = this.owner;
        // The cast expects a Throwable, as an error callback delivers; any other value throws
        // ClassCastException.
        Throwable throwable = (Throwable) obj;
        AnalyticsTracker analyticsTracker = owner.analyticsTracker;
        app.util.TrackerLoggingKt.logThrowable(analyticsTracker, throwable, null);
    }
}
