/*
 * Holds the views of the repeat mode dialog: a root FrameLayout with a list container of three
 * rows, labelled range, one and disable. Each row is a LinearLayout with a text view and a check
 * image. Callers attach it to an already inflated view with bind, then work with the row views and
 * check images directly, since the layout binds no data.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectItemListLayoutBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    @NonNull
    public final AppCompatImageView disableCheckImage;
    @NonNull
    public final LinearLayout disableItemView;
    @NonNull
    public final AppCompatImageView oneCheckImage;
    @NonNull
    public final LinearLayout oneItemView;
    @NonNull
    public final AppCompatImageView rangeCheckImage;
    @NonNull
    public final LinearLayout rangeItemView;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final LinearLayout itemListContainer;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The subclass passes views in the order it casts them from its binding array. Changing the
     * order or types of these parameters must be matched there, or the casts land on the wrong
     * views.
     */
    public SelectItemListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrame, AppCompatImageView disableCheckImage, LinearLayout disableItemView,
            TextView disableTextView, LinearLayout itemListContainer, AppCompatImageView oneCheckImage,
            LinearLayout oneItemView, TextView oneTextView, AppCompatImageView rangeCheckImage,
            LinearLayout rangeItemView, TextView rangeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.disableCheckImage = disableCheckImage;
        this.disableItemView = disableItemView;
        this.itemListContainer = itemListContainer;
        this.oneCheckImage = oneCheckImage;
        this.oneItemView = oneItemView;
        this.rangeCheckImage = rangeCheckImage;
        this.rangeItemView = rangeItemView;
    }

    // Static factories for R.layout.dialog_play_audio_collection_repeat_mode, as its callers use them.
    public static SelectItemListLayoutBinding bind(android.view.View view) {
        // ViewDataBinding.bind looks up the binding registered for this layout id and builds it
        // over the given view; the result is cast to this type.
        return (SelectItemListLayoutBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_play_audio_collection_repeat_mode);
    }
}
