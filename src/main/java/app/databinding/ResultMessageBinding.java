/*
 * An abstract data-binding base for a layout that holds one ResultMessageView. Subclasses bind a
 * CompositionCorrectViewHolder.CorrectItem to that view through setResultItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.commentary.item.CompositionCorrectViewHolder;
import jp.prideno.ecp.android.seldarix.ui.viewparts.ResultMessageView;

public abstract class ResultMessageBinding extends ViewDataBinding {

    public static final int NONE;

    public final @NonNull ResultMessageView resultMessageView;

    static {
        NONE = 0;
    }

    public ResultMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ResultMessageView resultMessageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultMessageView = resultMessageView;
    }

    /**
     * Accepts null, as the annotation states. The binding behavior comes from the implementing
     * subclass.
     */
    public abstract void setResultItem(@Nullable CompositionCorrectViewHolder.CorrectItem ResultItem);
}
