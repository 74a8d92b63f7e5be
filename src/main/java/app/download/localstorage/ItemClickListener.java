package app.download.localstorage;

import android.view.View;

import d1.n.b.l;

import d1.n.c.j;

/**
 * The item is captured at construction. A recycled view needs a new listener, or it reports the
 * old item.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final l onClickItem;
    public final LocalStorageItem item;

    public ItemClickListener(l oneArgFunction, LocalStorageItem localStorageItem) {
        this.onClickItem = oneArgFunction;
        this.item = localStorageItem;
    }

    @Override
    public final void onClick(View view) {
        l oneArgFunction = this.onClickItem;
        LocalStorageItem localStorageItem = this.item;
        j.e(oneArgFunction, "$onClickItem");
        j.e(localStorageItem, "$item");
        // Hands the captured item to onClickItem.f unchanged.
        oneArgFunction.f(localStorageItem);
    }
}
