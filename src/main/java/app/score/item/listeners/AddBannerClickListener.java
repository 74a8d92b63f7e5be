/*
 * Click listener that ignores the clicked view and calls the Function0 given at construction, so
 * the caller's code runs on every click.
 */
package app.score.item.listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AddBannerClickListener implements View.OnClickListener {

    public final Function0 addBannerListener;

    @Override
    public final void onClick(View v) {
        addBannerListener.invoke();
    }

    public AddBannerClickListener(final Function0 addBannerListener) {
        this.addBannerListener = addBannerListener;
    }
}
