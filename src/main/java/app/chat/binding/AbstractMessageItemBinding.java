/*
 * Base type for a message list item binding. It holds an outgoing image message view model and the
 * avatar and text views, and subclasses implement setItem to store the model and refresh those
 * views.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMessageItemBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    // variables
    @Nullable
    public app.chat.detail.secondary.OutgoingImageMessageViewModel viewModel;

    // views
    @NonNull
    public final jp.prideno.ecp.android.communication.ui.viewparts.MaskedImageView avatarView;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * localFieldCount tells the base class how many observable slots the subclass registers; the
     * message item subclass passes 0.
     */
    public AbstractMessageItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull jp.prideno.ecp.android.communication.ui.viewparts.MaskedImageView avatarView,
        @NonNull android.widget.ImageView starImageView,
        @NonNull android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.textView = textView;
    }

    // setviewmodel
    public abstract void setItem(@Nullable app.chat.detail.secondary.OutgoingImageMessageViewModel item) ;
}
