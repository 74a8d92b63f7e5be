/*
 * Abstract binding for a starred-message row: a checkbox next to an included
 * IncomingImageContentBinding, plus a ChatStarMessageItem that the subclass binds through
 * setStarItem. The constructor only stores the views it receives.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.chat.model.system.ChatStarMessageItem;

public abstract class ChatStarItemBinding extends ViewDataBinding {

    /**
     * Zero local fields, for a binding that registers no observables.
     */
    public static final int NO_FLAG = 0;

    public abstract void setStarItem(@Nullable ChatStarMessageItem starItem);

    @Nullable
    public ChatStarMessageItem mStarItem;

    // bindings

    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final IncomingImageContentBinding itemBinding;

    @android.annotation.SuppressLint({"NewApi", "WrongConstant"})
    public ChatStarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkBox, IncomingImageContentBinding itemBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.itemBinding = itemBinding;
    }
}
