/*
 * Base binding for a chat message row with a selection checkbox and a footer binding. A subclass
 * passes both views to the constructor, which keeps them in final fields, and supplies setItem to
 * store the message item and rebind.
 */
package app.chat.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.chat.model.system.ChatStarMessageItem;

public abstract class AbstractChatMessageBinding extends ViewDataBinding {
    public ChatStarMessageItem item;
    public static final int DEFAULT_INDEX = 0;
    public final MaterialCheckBox checkBox;
    public final ChatMessageFooterBinding footer;

    public AbstractChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialCheckBox checkBox, ChatMessageFooterBinding footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.footer = footer;
    }
    public abstract void setItem(ChatStarMessageItem item);

}
