/*
 * LiveData observer that reruns a progress-text update callback on every change. The delivered
 * Integer is cast but not passed, so the callback reads its inputs itself.
 */
package app.download.viewmodel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class LessonGroupProgressTextObserver implements Observer {

    public final Function0 updateProgressText;

    public LessonGroupProgressTextObserver(Function0 function0) {
        this.updateProgressText = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        Function0 function0 = this.updateProgressText;
        // A non-Integer value throws ClassCastException before the callback runs.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(function0, "$updateProgressText");
        function0.invoke();
    }
}
