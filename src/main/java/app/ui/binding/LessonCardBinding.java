/*
 * Abstract data-binding class for a card-style list item: it keeps references to the card's
 * button, texts, images, dividers and constraint group, and holds a ConditionItem model that a
 * concrete subclass binds through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.selverix.studyprogress.listeners.DetailedSearchConditionViewHolder;

public abstract class LessonCardBinding extends ViewDataBinding {
    public static final int EMPTY_ID = 0;
    public final MaterialButton actionButton;
    public final View bottomDivider;
    public final TextView detailTextView;
    public final View divider;
    public final View footerView;
    public final Group group;
    public final View indicatorView;
    public final ImageView leftImageView;
    /**
     * Holds the item the card shows; public, so callers and the subclass can read the current one.
     */
    public DetailedSearchConditionViewHolder.ConditionItem model;
    public final View topDivider;
    public final TextView titleTextView;
    public final ImageView rightImageView;
    public final TextView subtitleTextView;
    public final View separatorView;

    public abstract void setModel(DetailedSearchConditionViewHolder.ConditionItem conditionItem);

    /**
     * Fields are filled by parameter position, not by type, so swapping arguments in a caller
     * silently swaps views. For example textView becomes titleTextView, textView3
     * subtitleTextView, view3 divider, group2 group, imageView4 leftImageView, view8 topDivider
     * and view10 footerView; the other parameters have no field here.
     */
    public LessonCardBinding(Object obj, View view, int i, MaterialButton materialButton, View view2, ImageView imageView, TextView textView, TextView textView2, View view3, View view4, ImageView imageView2, TextView textView3, TextView textView4, View view5, Group group2, ImageView imageView3, TextView textView5, TextView textView6, View view6, ImageView imageView4, ImageView imageView5, View view7, View view8, View view9, View view10) {
        super(obj, view, i);
        this.actionButton = materialButton;
        this.titleTextView = textView;
        this.divider = view3;
        this.subtitleTextView = textView3;
        this.separatorView = view5;
        this.group = group2;
        this.detailTextView = textView5;
        this.indicatorView = view6;
        this.leftImageView = imageView4;
        this.rightImageView = imageView5;
        this.topDivider = view8;
        this.bottomDivider = view9;
        this.footerView = view10;
    }
}
