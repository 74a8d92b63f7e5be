/*
 * Click listener that passes the once repeat mode to the stored change-display callback on every
 * click.
 */
package app.ui.course.curriculum.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lesson.repeat.RepeatMode;

public final class DisplayOnceListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ DisplayOnceListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        // The callback also receives choice modes from other listeners, so it must accept a
        // repeat-mode value too.
        Intrinsics.checkNotNullParameter(function1, "$onClickChangeDisplay");
        function1.invoke(RepeatMode.ONCE);
    }
}
