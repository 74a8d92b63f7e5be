/*
 * Click handler for one icon card in the home list. It forwards the card item it was built with to
 * the adapter's clickHandler.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionItemClickListener implements View.OnClickListener {
    public final CollectionAdapter adapter;
    /**
     * Captured when the listener is created, so a click always reports this item; a view rebound
     * to another item needs a new listener.
     */
    public final HomeListItem.IconCardItem item;

    public CollectionItemClickListener(CollectionAdapter collectionAdapter, HomeListItem.IconCardItem iconCardItem) {
        this.adapter = collectionAdapter;
        this.item = iconCardItem;
    }

    @Override
    public final void onClick(View view) {
        CollectionAdapter collectionAdapter = this.adapter;
        HomeListItem.IconCardItem iconCardItem = this.item;
        Intrinsics.checkNotNullParameter(collectionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(iconCardItem, "$item");
        collectionAdapter.clickHandler.invoke(iconCardItem);
    }
}
