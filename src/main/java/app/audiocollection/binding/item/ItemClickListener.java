/*
 * Forwards a click on one list row to the adapter's onClick callback, passing the audio track id
 * of the item captured when this listener was built.
 */
package app.audiocollection.binding.item;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final AudioTrackAdapter adapter;
    public final AudioTrackItem item;

    @Override
    public final void onClick(View view) {
        AudioTrackAdapter adapter = this.adapter;
        AudioTrackItem item = this.item;
        adapter.onClick.invoke(item.getAudioTrackId());
    }

    public ItemClickListener(AudioTrackAdapter adapter, AudioTrackItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
