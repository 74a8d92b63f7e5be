package app.chat.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.dateborder.DateBorderViewModel;

/**
 * Base binding with no views of its own. The DateBorderViewModel arrives through setStatus.
 */
public abstract class AbstractChatMessageStatusBinding extends ViewDataBinding {
    public DateBorderViewModel status;
    public static final int DEFAULT_INDEX = 0;

    public AbstractChatMessageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStatus(DateBorderViewModel status);

}
