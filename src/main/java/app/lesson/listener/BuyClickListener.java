/*
 * Adapts a no-argument Kotlin function to a View click listener: each click invokes the stored
 * function once and ignores the clicked View.
 */
package app.lesson.listener;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BuyClickListener implements View.OnClickListener {
    public final Function0 onClickBuyTextItemListener;

    public BuyClickListener(Function0 function0) {
        this.onClickBuyTextItemListener = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.onClickBuyTextItemListener;
        // A null function is not rejected at construction; this check throws on the first click
        // instead.
        Intrinsics.checkNotNullParameter(function0, "$onClickBuyTextItemListener");
        function0.invoke();
    }
}
