/*
 * Click listener that passes the random order mode to the stored order-mode callback on every
 * click.
 */
package app.ui.course.curriculum.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lesson.order.OrderMode;

public final class OrderRandomListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ OrderRandomListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        // Throws if the callback is null; the clicked view is ignored and the random order is sent
        // every time.
        Intrinsics.checkNotNullParameter(function1, "$onClickOrderMode");
        function1.invoke(OrderMode.Random);
    }
}
