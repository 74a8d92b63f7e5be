/*
 * Same behavior as LessonGroupProgressTextObserver: each Integer change triggers the progress-text
 * callback, so two sources can share one update routine.
 */
package app.download.viewmodel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class LessonGroupProgressTextRefreshObserver implements Observer {

    public final Function0 updateProgressText;

    public LessonGroupProgressTextRefreshObserver(Function0 function0) {
        this.updateProgressText = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        Function0 function0 = this.updateProgressText;
        // The cast accepts null; only a non-Integer value throws.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(function0, "$updateProgressText");
        function0.invoke();
    }
}
