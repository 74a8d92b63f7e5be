/*
 * Declares the typed views of a phrase card (icon, title, subtitle and label) and the
 * SkitViewHolder.Item shown in them. Concrete subclasses fill the views from that item after
 * setItem.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.audiocollection.skit.adapter.SkitViewHolder;

public abstract class CardBaseBinding extends ViewDataBinding {

    public static final int INCLUDE_ID = 0;

    /**
     * Last item passed to setItem, read by the subclass on each rebind; it is null until the first
     * call.
     */
    public SkitViewHolder.Item mItem;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelText;

    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardBackground, ImageView iconImage, TextView titleText, TextView subtitleText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
    }

    public abstract void setItem(SkitViewHolder.Item item);

    // Static factories for R.layout.view_play_audio_collection__skit_track_phrase, as its callers use them.
    public static CardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the phrase-track layout with no custom binding component, and hands
        // attachToRoot to the inflater as given.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_play_audio_collection__skit_track_phrase, root, attachToRoot, null);
    }
}
