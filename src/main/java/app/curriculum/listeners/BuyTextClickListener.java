/*
 * Turns each click on its view into one call of the stored no-argument Kotlin function; the
 * clicked view itself is never passed along.
 */
package app.curriculum.listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class BuyTextClickListener implements View.OnClickListener {
    public final Function0 onClickBuyTextItem;

    @Override
    public final void onClick(View view) {
        onClickBuyTextItem.invoke();
    }

    public BuyTextClickListener(Function0 onClickBuyTextItem) {
        this.onClickBuyTextItem = onClickBuyTextItem;
    }
}
