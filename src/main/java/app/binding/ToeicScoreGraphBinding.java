/*
 * Binds a GraphPageViewHolder.GraphPageItem into a page that holds a RecyclerView between two
 * icons. setItem sets bit 0x1, and executeBindings shows or hides the left icon from
 * isBeforeVisible and the right icon from isNextVisible. The RecyclerView itself is only exposed,
 * never bound here, and nothing is observed, so the icons change only after a new setItem call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.score.item.listeners.GraphPageViewHolder;
import jp.studysapurienglish.everyday.R;

public class ToeicScoreGraphBinding extends ToeicScoreGraphRecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView is located by id at slot 3 and handed to the superclass.
        sViewsWithIds.put(R.id.toeic_score_graph_recycler_view, 3);
    }

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;
    public ToeicScoreGraphBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToeicScoreGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observation slots.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[2];
        this.rightIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * Stores the item and sets bit 0x1 under the lock, then notifies listeners and schedules a
     * rebind.
     */
    @Override
    public void setItem(GraphPageViewHolder.GraphPageItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Mask 0x3 covers both a new item and a full invalidation. A null item leaves both
     * visibilities at 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int itemIsBeforeVisible = 0;
        int itemIsNextVisible = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GraphPageViewHolder.GraphPageItem item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.isBeforeVisible
                    itemIsBeforeVisible = item.isBeforeVisible();
                    // read item.isNextVisible
                    itemIsNextVisible = item.isNextVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two item values are visibility ints and go straight to setVisibility.
            this.leftIcon.setVisibility(itemIsBeforeVisible);
            this.rightIcon.setVisibility(itemIsNextVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }
    }

    /**
     * Bit 0x2 lies inside mask 0x3, so a full invalidation reapplies both icons.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observation slots exist, so every notification is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
