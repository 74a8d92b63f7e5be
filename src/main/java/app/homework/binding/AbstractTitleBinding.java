/*
 * Holds the frame and the text view of a group title row, plus the item bound to them. The
 * subclass sets both views once in the constructor and implements setItem to store a new item for
 * its binding pass.
 */
package app.homework.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homework.lessons.adapter.GroupNameViewHolder;

public abstract class AbstractTitleBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    // views
    public final android.widget.FrameLayout container;

    public final android.widget.TextView titleView;
    public GroupNameViewHolder.GroupNameItem mItem;

    public AbstractTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;        this.titleView = titleView;    }

    public abstract void setItem(GroupNameViewHolder.GroupNameItem Item);
}
