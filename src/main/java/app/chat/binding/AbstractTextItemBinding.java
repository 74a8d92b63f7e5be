/*
 * Base type for an item binding that shows an outgoing deleted-message system item; the subclass
 * implements setItem to store the model and rebind its text.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextItemBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    // variables
    @Nullable
    public app.chat.detail.secondary.OutgoingSystemDeletedViewModel item;

    // views
    @NonNull
    public final android.widget.TextView textView;

    public AbstractTextItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull android.widget.TextView textView) {
        // The base class owns the root view and the slot count; only the text view is kept here.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    // setviewmodel
    public abstract void setItem(@Nullable app.chat.detail.secondary.OutgoingSystemDeletedViewModel item) ;
}
