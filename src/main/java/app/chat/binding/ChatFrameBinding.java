/*
 * Base binding for a layout that binds no variables and exposes no views, only forwarding its
 * arguments to ViewDataBinding.
 */
package app.chat.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatFrameBinding extends ViewDataBinding {

    public ChatFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
