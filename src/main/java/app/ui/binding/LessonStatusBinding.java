/*
 * Declares the abstract binding for a lesson status row. It holds the root layout, five text views
 * and the CommentItem whose values LessonStatusBindingImpl writes into those views when setStatus
 * is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dratavia.daily.viewer.comment.CommentViewHolder;

public abstract class LessonStatusBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;
    public final TextView countView;
    public final TextView percentView;
    public final TextView progressView;
    public final TextView statusView;
    public final TextView titleView;

    public CommentViewHolder.CommentItem status;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument is stored in the field of the same name except borderView, which is not kept;
     * LessonStatusBindingImpl supplies the values from its mapped view array.
     */
    public LessonStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, View borderView, TextView statusView, ConstraintLayout rootLayout, TextView progressView, TextView percentView, TextView countView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.statusView = statusView;
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.percentView = percentView;
        this.countView = countView;
        this.titleView = titleView;

    }


    public abstract void setStatus(CommentViewHolder.CommentItem status);

}
