/*
 * Abstract binding base for a deleted-message row: it holds one image view and one text view plus
 * the IncomingSystemDeletedMessage that a concrete binding pushes into them through setItem.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.detail.primary.IncomingSystemDeletedMessage;

public abstract class ItemBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public IncomingSystemDeletedMessage item;
    public final ImageView imageView;
    public final TextView textView;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView2, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView2;
        this.textView = textView2;
    }

    /**
     * The concrete binding decides when the new item reaches the views.
     */
    public abstract void setItem(IncomingSystemDeletedMessage incomingSystemDeletedMessage);
}
