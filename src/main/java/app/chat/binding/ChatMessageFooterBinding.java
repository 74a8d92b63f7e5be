/*
 * Declares the abstract binding for the image-message footer view: it holds the icon, masked image
 * and text views handed in by a concrete binding, plus the SystemUserImageMessageViewModel they
 * show.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.detail.tertiary.SystemUserImageMessageViewModel;
import jp.prideno.ecp.android.communication.ui.viewparts.MaskedImageView;

public abstract class ChatMessageFooterBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public SystemUserImageMessageViewModel item;
    public final ImageView imageView;
    public final MaskedImageView maskedImageView;
    public final TextView textView;

    public ChatMessageFooterBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView2, MaskedImageView maskedImageView2, ImageView imageView3, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView2;
        this.maskedImageView = maskedImageView2;
        this.textView = textView2;
    }

    /**
     * Implemented by the concrete binding, which decides when and how the new model reaches the
     * views.
     */
    public abstract void setItem(SystemUserImageMessageViewModel systemUserImageMessageViewModel);
}
