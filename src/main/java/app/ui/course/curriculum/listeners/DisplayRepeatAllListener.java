/*
 * Click listener that passes the repeat-all mode to the stored change-display callback on every
 * click.
 */
package app.ui.course.curriculum.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lesson.repeat.RepeatMode;

public final class DisplayRepeatAllListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ DisplayRepeatAllListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        // Throws if the callback is null; this callback also receives choice-mode values from
        // other listeners, so it must accept both kinds of value.
        Intrinsics.checkNotNullParameter(function1, "$onClickChangeDisplay");
        function1.invoke(RepeatMode.REPEAT_ALL);
    }
}
