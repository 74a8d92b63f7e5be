/*
 * RxJava error consumer that logs each Throwable it receives through the owning
 * ReminderInitializer's analytics tracker, reading the tracker at the time of each call.
 */
package app.reminder.handlers;

import app.analytics2.AnalyticsTracker;
import app.util.UtilsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class ActivityErrorHandler implements Consumer {
    public final ReminderInitializer owner;

    public ActivityErrorHandler(ReminderInitializer reminderInitializer) {
        this.owner = reminderInitializer;
    }

    @Override
    public final void accept(Object obj) {
        ReminderInitializer owner = this.owner;
        // Any value that is not a Throwable makes this cast throw a ClassCastException.
        Throwable throwable = (Throwable) obj;
        AnalyticsTracker analyticsTracker = owner.analyticsTracker;
        app.util.TrackerLoggingKt.logThrowable(analyticsTracker, throwable, null);
    }
}
