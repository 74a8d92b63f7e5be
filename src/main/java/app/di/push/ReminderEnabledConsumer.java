/*
 * Logs whether the reminder setting is on. Each Boolean received is wrapped in a
 * ReminderSettingType event and sent through the owner's tracker with logEvent2. A null Boolean
 * fails the not-null check before anything is logged.
 */
package app.di.push;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.analytics2.AnalyticsTracker;
import app.push2.PushSettingsType.ReminderSettingType;

public final class ReminderEnabledConsumer implements Consumer {
    public final PushDependencies owner;

    public ReminderEnabledConsumer(PushDependencies pushDependencies) {
        this.owner = pushDependencies;
    }

    @Override
    public final void accept(Object obj) {
        PushDependencies pushDependencies = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(pushDependencies, "this$0");
        AnalyticsTracker analyticsTracker = pushDependencies.getTracker();
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        analyticsTracker.logEvent2(new ReminderSettingType(bool.booleanValue()));
    }
}
