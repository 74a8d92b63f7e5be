package app.di.push;

import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;
import app.analytics2.AnalyticsTracker;
import app.push2.ReminderPushSetting;

public final class ReminderEnabledConsumer implements Consumer {
    public final PushDependencies owner;

    public ReminderEnabledConsumer(PushDependencies pushDependencies) {
        this.owner = pushDependencies;
    }

    @Override
    public final void c(Object obj) {
        PushDependencies pushDependencies = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.e(pushDependencies, "this$0");
        AnalyticsTracker analyticsTracker = pushDependencies.tracker;
        Intrinsics.d(bool, "it");
        // Logs the emitted flag as a ReminderPushSetting event. A null Boolean throws on unboxing,
        // so nothing is logged.
        analyticsTracker.logEvent2(new ReminderPushSetting(bool.booleanValue()));
    }
}
