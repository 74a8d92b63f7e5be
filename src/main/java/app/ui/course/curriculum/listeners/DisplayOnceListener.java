package app.ui.course.curriculum.listeners;

import android.view.View;

import d1.n.b.Function1;
import d1.n.c.Intrinsics;

import lesson.repeat.RepeatMode;

/**
 * Sends RepeatMode.ONCE, not a ChoiceMode, although its callback label matches the ChoiceMode
 * display listeners.
 */
public final class DisplayOnceListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ DisplayOnceListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        Intrinsics.e(function1, "$onClickChangeDisplay");
        function1.invoke(RepeatMode.ONCE);
    }
}
