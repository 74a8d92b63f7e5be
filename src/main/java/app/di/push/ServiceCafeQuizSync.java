/*
 * Reports the current on/off state of three push settings to analytics. When run, it reads
 * Service, Cafe and Quiz in that order from the owner's push local client. It logs one matching
 * event per setting, so a run that completes emits three events. The client and tracker are
 * fetched through the owner's getters for each setting, so the logged values reflect the state at
 * run time.
 */
package app.di.push;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import app.analytics2.AnalyticsTracker;
import app.push.settings.PushSettingType;
import app.push2.PushSettingsType.PushSettingsTypeCafe;
import app.push2.PushSettingsType.PushSettingsTypeQuiz;
import app.push2.PushSettingsType.PushSettingsTypeService;

public final class ServiceCafeQuizSync implements Action {
    public final PushDependencies owner;

    public ServiceCafeQuizSync(PushDependencies pushDependencies) {
        this.owner = pushDependencies;
    }

    @Override
    public final void run() {
        PushDependencies pushDependencies = this.owner;
        Intrinsics.checkNotNullParameter(pushDependencies, "this$0");
        boolean isEnabled = pushDependencies.getPushLocalClient().isPushEnabled(PushSettingType.Service);
        AnalyticsTracker analyticsTracker = pushDependencies.getTracker();
        analyticsTracker.logEvent2(new PushSettingsTypeService(isEnabled));
        boolean isEnabled2 = pushDependencies.getPushLocalClient().isPushEnabled(PushSettingType.Cafe);
        AnalyticsTracker analyticsTracker2 = pushDependencies.getTracker();
        analyticsTracker2.logEvent2(new PushSettingsTypeCafe(isEnabled2));
        boolean isEnabled3 = pushDependencies.getPushLocalClient().isPushEnabled(PushSettingType.Quiz);
        AnalyticsTracker analyticsTracker3 = pushDependencies.getTracker();
        analyticsTracker3.logEvent2(new PushSettingsTypeQuiz(isEnabled3));
    }
}
