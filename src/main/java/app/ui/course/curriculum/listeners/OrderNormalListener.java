package app.ui.course.curriculum.listeners;

import android.view.View;

import d1.n.b.Function1;
import d1.n.c.Intrinsics;

import lesson.order.OrderMode;

/**
 * Click handler fixed to OrderMode.Normal; the callback decides what changes, this class only
 * picks the value.
 */
public final class OrderNormalListener implements View.OnClickListener {
    public final /* synthetic */ Function1 listener;

    public /* synthetic */ OrderNormalListener(Function1 function1) {
        this.listener = function1;
    }

    public final void onClick(View view) {
        Function1 function1 = this.listener;
        Intrinsics.e(function1, "$onClickOrderMode");
        function1.invoke(OrderMode.Normal);
    }
}
