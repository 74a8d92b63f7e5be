/*
 * Binding for a layout with a RelativeLayout root and no variables. Views are found by id through
 * sViewsWithIds and handed to UsageGuideBinding; after construction the only state is mDirtyFlags,
 * set by invalidateAll and cleared by executeBindings, which has no expressions to write.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class UsageGuideBindingImpl extends UsageGuideBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its binding slot, so mapBindings places these views at indices 1 to
        // 3.
        sViewsWithIds.put(R.id.usage_guide_container, 1);
        sViewsWithIds.put(R.id.movie_play_container, 2);
        sViewsWithIds.put(R.id.link_text_view, 3);
    }

    public UsageGuideBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    private UsageGuideBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 3 (link_text_view) becomes titleText, slot 2 (movie_play_container)
        // containerLayout, slot 1 (usage_guide_container) the last argument; zero local fields
        // means nothing is observed.
        super(dataBindingComponent, root, 0,
                (TextView) bindings[3],
                (FrameLayout) bindings[2],
                (LinearLayout) bindings[1]
        );

        // All bits are set until invalidateAll below resets the flags to 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}
