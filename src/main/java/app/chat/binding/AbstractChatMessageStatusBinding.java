/*
 * Base binding for the date border row, holding a status view model that subclasses set through
 * setStatus, plus a static inflate that builds the binding from the view_date_border layout.
 */
package app.chat.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.dateborder.DateBorderViewModel;

public abstract class AbstractChatMessageStatusBinding extends ViewDataBinding {
    public DateBorderViewModel status;
    public static final int DEFAULT_INDEX = 0;

    public AbstractChatMessageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStatus(DateBorderViewModel status);

    // Static factories for R.layout.view_date_border, as its callers use them.
    public static AbstractChatMessageStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root is attached to only when attachToRoot is true, and no binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_date_border, root, attachToRoot, null);
    }
}
