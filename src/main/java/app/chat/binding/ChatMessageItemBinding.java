/*
 * Abstract binding for the outgoing text message layout. It exposes the title and count text views
 * and holds the view model in mViewModel, while the subclass implements setViewModel and applies
 * the values. inflate builds it from view_outgoing_text_message.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chat.detail.secondary.OutgoingTextMessageViewModel;

public abstract class ChatMessageItemBinding extends ViewDataBinding {

    /**
     * Used as the local field count by subclasses that register no observables.
     */
    public static final int NO_FLAG = 0;

    public abstract void setViewModel(@Nullable OutgoingTextMessageViewModel viewModel);

    @Nullable
    public OutgoingTextMessageViewModel mViewModel;

    @Nullable
    public OutgoingTextMessageViewModel getViewModel() {
        return mViewModel;
    }

    // bindings

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;

    /**
     * Slots are passed positionally, so the parameter order must match the casts in the subclass
     * constructor.
     */
    public ChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView starImageView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.countView = countView;
    }

    // Static factories for R.layout.view_outgoing_text_message, as its callers use them.
    public static ChatMessageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding object that inflateInternal creates for this layout, typed as this
        // class.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_outgoing_text_message, root, attachToRoot, null);
    }
}
