/*
 * Abstract binding for an audio-collection list row: a root ConstraintLayout with one text view,
 * plus the item shown in it. The concrete class implements setItem and writes the item's data into
 * the text.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.trainingautolistening.ui.home.item.NormeMexListItem.AudioCollectionItem;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public AudioCollectionItem item;
    public final ConstraintLayout root;
    public final TextView text;

    public ItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.root = constraintLayout;
        this.text = textView;
    }

    /**
     * Stores the item and schedules a rebind. The item is not observed, so it must be set again
     * for a change to show.
     */
    public abstract void setItem(AudioCollectionItem homeItem);

    // Static factories for R.layout.view_audio_collection, as its callers use them.
    public static ItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_audio_collection, root, attachToRoot, null);
    }
}
