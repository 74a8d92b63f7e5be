/*
 * Declares the base binding for the chat list item layout. It holds the view model along with the
 * confirm button, cancel button and action container that a subclass passes in. setViewModel is
 * left abstract so the subclass can store the model, mark it dirty and schedule a rebind.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel;

public abstract class AbstractChatListItemBinding extends ViewDataBinding {
    public ChatListViewModel viewModel;
    public final MaterialButton confirmButton;
    public final FrameLayout actionContainer;
    public final MaterialButton cancelButton;

    public AbstractChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialButton confirmButton, FrameLayout actionContainer
        ,MaterialButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.actionContainer = actionContainer;
        this.cancelButton = cancelButton;
    }
    public abstract void setViewModel(ChatListViewModel viewModel);

}
