/*
 * Drives a lesson status row from a CommentViewHolder.CommentItem. setStatus registers the item as
 * observed field 0, marks it dirty and requests a rebind, and later change notifications from the
 * item mark it dirty again. executeBindings reads the item's visibilities, comment text,
 * background resource and title resource. It then resolves the background into a Drawable with the
 * root view's context and applies all six values to the views in one batch.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class LessonStatusBindingImpl extends LessonStatusBinding {

    /**
     * Only the border view is found by id, in slot 6; slots 0 to 5 hold the root and the five text
     * views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_view, 6);
    }

    /**
     * 0x1 marks a new or changed status item and 0x2 an invalidateAll; executeBindings refreshes
     * on either bit through the 0x3 mask.
     */
    public long mDirtyFlags = -1;

    public LessonStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LessonStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 5 becomes statusView, 0 becomes rootLayout,
        // 1 progressView, 4 percentView, 3 countView and 2 titleView, so reordering these casts
        // changes which view each field holds.
        super(bindingComponent, root, 1,
                (View) bindings[6],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.statusView.setTag(null);
        this.rootLayout.setTag(null);
        this.progressView.setTag(null);
        this.percentView.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setStatus(app.dratavia.daily.viewer.comment.CommentViewHolder.CommentItem status) {
        // Observing the item under local id 0 routes its change notifications to onFieldChange,
        // which marks 0x1.
        updateRegistration(0, status);
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dratavia.daily.viewer.comment.CommentViewHolder.CommentItem status = this.status;
        int statusTitle = 0;
        java.lang.String statusRowStatus = null;
        int statusPersonalCoachVisibility = 0;
        int statusCommentDrawable = 0;
        Drawable statusCommentDrawableViewGetContextCommentBackgroundDrawable = null;
        int statusInProgressVisibility = 0;
        int statusCommentVisibility = 0;

        // Either bit triggers the full refresh; for example, after setStatus the flags are 0x1,
        // and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (status != null) {
                    // read status.personalCoachVisibility
                    statusPersonalCoachVisibility = status.getPersonalCoachVisibility();
                    // read status.commentVisibility
                    statusCommentVisibility = status.getCommentVisibility();
                    // read status.inProgressVisibility
                    statusInProgressVisibility = status.getInProgressVisibility();
                    // read status.commentDrawable
                    statusCommentDrawable = status.getBackgroundRes();
                    // read status.rowStatus
                    statusRowStatus = status.getComment();
                    // read status.title
                    statusTitle = status.getTitleRes();
                }
            // resolve the background drawable resource with the root view's context
            Context context = getRoot().getContext();
            Object ignored = new Object();
            // The background resource id read above is turned here into the Drawable that becomes
            // statusView's background.
            statusCommentDrawableViewGetContextCommentBackgroundDrawable = androidx.core.content.ContextCompat.getDrawable(context, statusCommentDrawable);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.statusView.setBackground(statusCommentDrawableViewGetContextCommentBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusRowStatus);
            // progressView, percentView and countView follow the in-progress, comment and
            // personal-coach visibilities in that order. Because the values go straight to
            // setVisibility, they must be View visibility constants such as View.VISIBLE or
            // View.GONE.
            this.progressView.setVisibility(statusInProgressVisibility);
            this.percentView.setVisibility(statusCommentVisibility);
            this.countView.setVisibility(statusPersonalCoachVisibility);
            // setText with an int treats statusTitle as a string resource id, not as a number to
            // display.
            this.titleView.setText(statusTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((app.dratavia.daily.viewer.comment.CommentViewHolder.CommentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(app.dratavia.daily.viewer.comment.CommentViewHolder.CommentItem Status, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            // Only fieldId 0 sets 0x1; any other field id of the item returns false and leaves the
            // views unchanged.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
