/*
 * Turns a no-argument Kotlin callback into an Android click listener: each click on the attached
 * view calls the stored function once and ignores which view was clicked.
 */
package app.curriculum.listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class BuyTextButtonClickListener implements View.OnClickListener {
    public final Function0 onClickBuyTextItem;

    @Override
    public final void onClick(View view) {
        onClickBuyTextItem.invoke();
    }

    public BuyTextButtonClickListener(Function0 onClickBuyTextItem) {
        this.onClickBuyTextItem = onClickBuyTextItem;
    }
}
