/*
 * Abstract data-binding holder for a score row, made of four text views and a BestScoreItem.
 * Subclasses copy the item into the views after setStats is called.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.score.item.listeners.BestScoreViewHolder.BestScoreItem;

public abstract class BaseToeicScoreBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView labelView;
    public BestScoreItem stats;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first and third text views are dropped. The second, fourth, fifth and sixth become
     * title, subtitle, value and label.
     */
    public BaseToeicScoreBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.titleView = textView2;
        this.subtitleView = textView4;
        this.valueView = textView5;
        this.labelView = textView6;
    }

    public abstract void setStats(BestScoreItem stats);
}
