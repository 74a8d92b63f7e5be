package app.ui.course.curriculum.listeners;

import android.view.View;

import d1.n.b.Function1;
import d1.n.c.Intrinsics;

import lesson.order.OrderMode;

/**
 * Click handler fixed to OrderMode.Random; it shares the order-mode callback with
 * OrderNormalListener and differs only in value.
 */
public final class OrderRandomListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ OrderRandomListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        Intrinsics.e(function1, "$onClickOrderMode");
        function1.invoke(OrderMode.Random);
    }
}
