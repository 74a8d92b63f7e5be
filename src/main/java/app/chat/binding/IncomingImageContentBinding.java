/*
 * Abstract binding for an incoming image message row that keeps the icon, masked image and text
 * views and the IncomingImageMessage they display; ViewIncomingImageMessageBinding supplies the
 * views from its layout and implements setItem.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.detail.primary.IncomingImageMessage;
import jp.prideno.ecp.android.communication.ui.viewparts.MaskedImageView;

public abstract class IncomingImageContentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * Written by setItem and read by executeBindings to fill the views; a null item binds zero or
     * null defaults.
     */
    public IncomingImageMessage item;
    public final ImageView imageView;
    public final MaskedImageView maskedImageView;
    public final TextView textView;

    public IncomingImageContentBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView imageView2, MaskedImageView maskedImageView2, ImageView imageView3, TextView textView2) {
        super(dataBindingComponent, root, localFieldCount);
        this.imageView = imageView2;
        this.maskedImageView = maskedImageView2;
        this.textView = textView2;
    }

    public abstract void setItem(IncomingImageMessage incomingImageMessage);
}
