/*
 * Concrete binding for the text banner layout. The public constructor maps the six views once
 * through VIEW_IDS and passes the array to the private constructor, which forwards the views to
 * the base class and registers this binding on the root. Its only state is dirtyFlags, a bit set
 * guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. setItem only stores the item.
 */
package app.banner.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.banner.text.TextBannerViewModel;
import jp.studysapurienglish.everyday.R;

@SuppressWarnings("unchecked")
public class BannerItemBinding extends BannerItemBaseBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slot 0 is kept for the
     * root layout, so these ids start at 1.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.close_image_container, 1);
        VIEW_IDS.put(R.id.caret_image_view, 2);
        VIEW_IDS.put(R.id.campaign_image_view, 3);
        VIEW_IDS.put(R.id.text_end_barrier, 4);
        VIEW_IDS.put(R.id.message_text_view, 5);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public BannerItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Maps the layout's views once and hands them to the base constructor.
    private BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow VIEW_IDS: 3 is campaign_image_view, 2 caret_image_view, 1
        // close_image_container, 5 message_text_view and 4 text_end_barrier.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[5], (Barrier) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and resets dirtyFlags under the lock, so a concurrent invalidateAll is not lost
        // between the read and the reset; no view is updated from the flags here.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x2 from invalidateAll, counts as pending until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public void setItem(@Nullable TextBannerViewModel item) {
        // Stores the item only; no dirty bit is set and no rebind is requested.
        this.item = item;
    }
}
