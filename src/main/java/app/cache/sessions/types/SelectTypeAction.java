/*
 * Single source that reads the stored time type int and emits the DisplayCount whose value equals
 * it.
 */
package app.cache.sessions.types;

import app.report.textbook.period.DisplayCount;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class SelectTypeAction implements SingleOnSubscribe {
    public final PreferenceHolder holder;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PreferenceHolder preferenceHolder = this.holder;
        Intrinsics.checkNotNullParameter(preferenceHolder, "this$0");
        int storedValue = preferenceHolder.getPreference().getTimeType();
        DisplayCount[] values = DisplayCount.values();
        int index = 0;
        DisplayCount match;
        while (true) {
            // Only indices 0 and 1 are checked, so only the first two DisplayCount entries can
            // ever match, and values() must hold at least two entries.
            if (index >= 2) {
                match = null;
                break;
            }
            match = values[index];
            // The first match wins. Example: a stored value that equals entry 1's value but not
            // entry 0's is found on the second pass, and entry 1 is emitted.
            if (match.getValue() == storedValue) {
                break;
            }
            index++;
        }
        // Fall back to One when the stored value matches no entry
        DisplayCount displayCount = match == null ? DisplayCount.One : match;
        emitter.onSuccess(displayCount);
    }

    public SelectTypeAction(PreferenceHolder preferenceHolder) {
        this.holder = preferenceHolder;
    }
}
