/*
 * Click handler for an audio collection row in the home list. It passes only the row's id, not the
 * whole item, to the adapter's detailHandler.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionItemDetailClickListener implements View.OnClickListener {
    public final CollectionAdapter adapter;
    /**
     * Captured when the listener is created, so a rebound view needs a new listener to report its
     * current id.
     */
    public final HomeListItem.AudioCollectionItem item;

    public CollectionItemDetailClickListener(CollectionAdapter collectionAdapter, HomeListItem.AudioCollectionItem audioCollectionItem) {
        this.adapter = collectionAdapter;
        this.item = audioCollectionItem;
    }

    @Override
    public final void onClick(View view) {
        CollectionAdapter collectionAdapter = this.adapter;
        HomeListItem.AudioCollectionItem audioCollectionItem = this.item;
        Intrinsics.checkNotNullParameter(collectionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(audioCollectionItem, "$item");
        collectionAdapter.detailHandler.invoke(audioCollectionItem.id);
    }
}
