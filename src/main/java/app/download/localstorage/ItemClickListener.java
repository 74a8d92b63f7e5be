/*
 * Click listener that passes the item it was built with to a one-argument callback. Each row can
 * then report which item was tapped without knowing what the handler does with it.
 */
package app.download.localstorage;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final Function1 onClickItem;
    public final LocalStorageItem item;

    public ItemClickListener(Function1 oneArgFunction, LocalStorageItem localStorageItem) {
        this.onClickItem = oneArgFunction;
        this.item = localStorageItem;
    }

    @Override
    public final void onClick(View view) {
        Function1 oneArgFunction = this.onClickItem;
        LocalStorageItem localStorageItem = this.item;
        Intrinsics.checkNotNullParameter(oneArgFunction, "$onClickItem");
        Intrinsics.checkNotNullParameter(localStorageItem, "$item");
        // The clicked view is ignored and the captured item is passed instead, so a row bound to a
        // different item needs a new listener.
        oneArgFunction.invoke(localStorageItem);
    }
}
