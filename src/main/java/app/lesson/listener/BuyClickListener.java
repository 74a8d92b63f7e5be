package app.lesson.listener;

import android.view.View;

import d1.n.b.a;
import d1.n.c.j;

/**
 * Forwards a click to the stored callback and ignores the clicked view.
 */
public final class BuyClickListener implements View.OnClickListener {
    public final a onClickBuyTextItemListener;

    public BuyClickListener(a function0) {
        this.onClickBuyTextItemListener = function0;
    }

    @Override
    public final void onClick(View view) {
        a function0 = this.onClickBuyTextItemListener;
        j.e(function0, "$onClickBuyTextItemListener");
        function0.a();
    }
}
