/*
 * Completable source that writes the int value of the given DisplayCount into the preference
 * holder's time type setting, then completes. SelectTypeAction reads the same setting back.
 */
package app.cache.sessions.types;

import app.report.textbook.period.DisplayCount;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ClearTypeAction implements CompletableOnSubscribe {
    public final PreferenceHolder holder;
    public final DisplayCount type;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        PreferenceHolder preferenceHolder = this.holder;
        DisplayCount displayCount = this.type;
        Intrinsics.checkNotNullParameter(preferenceHolder, "this$0");
        Intrinsics.checkNotNullParameter(displayCount, "$type");
        // Only the int from getValue is stored, so reading it back works only while some
        // DisplayCount still has that value. Any other stored value is read back as One.
        preferenceHolder.getPreference().setTimeType(displayCount.getValue());
        emitter.onComplete();
    }

    public ClearTypeAction(PreferenceHolder preferenceHolder, DisplayCount displayCount) {
        this.holder = preferenceHolder;
        this.type = displayCount;
    }
}
