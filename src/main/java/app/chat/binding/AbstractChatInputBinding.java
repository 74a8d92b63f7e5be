/*
 * Base type for the chat input layout binding. It holds the input view model plus the EditText,
 * send button and attach button, and leaves setViewModel to the concrete binding that pushes the
 * model into those views. The static bind method attaches a fragment_chat_input view hierarchy to
 * its binding object.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractChatInputBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    // variables
    @Nullable
    public jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel viewModel;

    // views
    @NonNull
    public final android.widget.EditText inputText;
    @NonNull
    public final android.widget.ImageView sendButton;
    @NonNull
    public final android.widget.ImageView attachButton;

    public AbstractChatInputBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull android.widget.EditText inputText,

        @NonNull android.widget.ImageView notificationImageView,
        @NonNull android.widget.TextView notificationTextView,
        @NonNull android.widget.ImageView sendButton,
        @NonNull android.widget.ImageView attachButton) {
        // The base ViewDataBinding keeps the component, the root view and the number of observable
        // slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
    }

    // setviewmodel
    public abstract void setViewModel(@Nullable jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel viewModel) ;

    // Static factories for R.layout.fragment_chat_input, as its callers use them.
    public static AbstractChatInputBinding bind(android.view.View view) {
        // A null component selects the default DataBindingComponent. The cast throws
        // ClassCastException if the view was inflated from a layout that maps to another binding
        // class.
        return (AbstractChatInputBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_chat_input);
    }
}
