/*
 * Base binding for an outgoing image message row, keeping the checkbox and the included content
 * binding that a subclass passes in, and declaring setItem so the subclass can store the message
 * item and rebind.
 */
package app.chat.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.chat.model.system.ChatStarMessageItem;

public abstract class AbstractOutgoingImageMessageBinding extends ViewDataBinding {
    public ChatStarMessageItem item;
    public static final int DEFAULT_INDEX = 0;
    public final MaterialCheckBox checkBox;
    public final AbstractMessageItemBinding contentBinding;

    public AbstractOutgoingImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialCheckBox checkBox, AbstractMessageItemBinding contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.contentBinding = contentBinding;
    }
    public abstract void setItem(ChatStarMessageItem item);

}
