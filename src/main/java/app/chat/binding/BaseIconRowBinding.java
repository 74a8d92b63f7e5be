/*
 * Abstract base for a row with a leading icon and a title text bound to a
 * SystemUserSystemDeletedViewModel. It keeps the two views passed in and the current item, and
 * leaves setItem to subclasses.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.detail.tertiary.SystemUserSystemDeletedViewModel;

public abstract class BaseIconRowBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final ImageView leadingImage;
    public final TextView titleText;
    public SystemUserSystemDeletedViewModel mItem;

    /**
     * The views are captured once at construction and never replaced.
     */
    public BaseIconRowBinding(Object component, View view, int fieldCount, ImageView imageView, TextView textView) {
        super(component, view, fieldCount);
        this.leadingImage = imageView;
        this.titleText = textView;
    }

    public abstract void setItem(SystemUserSystemDeletedViewModel item);
}
