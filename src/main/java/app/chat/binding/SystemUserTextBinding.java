/*
 * Abstract binding for a starred message row that pairs a selection checkbox with an included
 * message layout, bound to a ChatStarMessageItem; ViewStarredSystemUserTextMessageBinding fills
 * the fields and implements setItem.
 */
package app.chat.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.chat.model.system.ChatStarMessageItem;

public abstract class SystemUserTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public ChatStarMessageItem item;
    public final MaterialCheckBox checkBox;
    /**
     * Child binding of the included layout; the subclass runs it and invalidates it together with
     * its own views.
     */
    public final BaseMessageBinding messageBinding;

    public SystemUserTextBinding(Object dataBindingComponent, View root, int localFieldCount, MaterialCheckBox checkBox2, BaseMessageBinding baseMessageBinding) {
        super(dataBindingComponent, root, localFieldCount);
        this.checkBox = checkBox2;
        this.messageBinding = baseMessageBinding;
    }

    public abstract void setItem(ChatStarMessageItem chatStarMessageItem);
}
