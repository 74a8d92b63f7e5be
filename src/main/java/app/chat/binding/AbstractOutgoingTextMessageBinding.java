/*
 * Base binding for an outgoing text message row, holding the checkbox and included content binding
 * passed by a subclass, and declaring setItem for storing the message item and rebinding.
 */
package app.chat.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.chat.model.system.ChatStarMessageItem;

public abstract class AbstractOutgoingTextMessageBinding extends ViewDataBinding {
    public ChatStarMessageItem item;
    public static final int DEFAULT_INDEX = 0;
    public final MaterialCheckBox checkBox;
    public final ChatMessageItemBinding contentBinding;

    public AbstractOutgoingTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialCheckBox checkBox, ChatMessageItemBinding contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.contentBinding = contentBinding;
    }
    public abstract void setItem(ChatStarMessageItem item);

}
