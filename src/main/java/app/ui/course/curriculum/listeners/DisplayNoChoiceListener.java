/*
 * Click listener that passes the no-choice display mode to the stored change-display callback on
 * every click.
 */
package app.ui.course.curriculum.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lesson.choice.ChoiceMode;

public final class DisplayNoChoiceListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ DisplayNoChoiceListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        // Throws if the callback is null; the clicked view plays no part, so the same instance can
        // serve several views.
        Intrinsics.checkNotNullParameter(function1, "$onClickChangeDisplay");
        function1.invoke(ChoiceMode.NO_CHOICE);
    }
}
