/*
 * Click listener that passes the filter scope to the stored keyboard-type callback on every click.
 */
package app.ui.course.curriculum.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lesson.scope.FilterScope;

public final class KeyboardFilterListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ KeyboardFilterListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        // Throws if the callback is null; the clicked view is ignored and the filter scope is sent
        // every time.
        Intrinsics.checkNotNullParameter(function1, "$onClickKeyboardType");
        function1.invoke(FilterScope.FILTER);
    }
}
