/*
 * Abstract binding for a row with a label, a value and a unit text inside a root ConstraintLayout,
 * tied to one AudioTrackItem. It only stores the views, and a concrete subclass must implement
 * setItem to accept the item.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.audiocollection.binding.item.AudioTrackItem;

public abstract class SectionItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView labelText;
    public AudioTrackItem item;
    public final ConstraintLayout root;
    public final TextView unitText;
    public final TextView valueText;

    public SectionItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.root = constraintLayout;
        this.labelText = textView;
        this.valueText = textView2;
        this.unitText = textView3;
    }

    public abstract void setItem(AudioTrackItem audioTrackItem);
}
