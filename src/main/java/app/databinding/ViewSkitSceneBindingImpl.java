/*
 * Binds a skit scene layout: a root FrameLayout holding a horizontally scrolling background image
 * and a character view switcher, which it hands to SkitCharacterBinding. The id table maps the
 * three children to slots 1 to 3 of a four-slot array, with slot 0 the root. There are no binding
 * expressions, so the single dirty bit only records a requested rebind and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.SkitCharacterViewSwitcher;
import jp.studysapurienglish.everyday.R;

public class ViewSkitSceneBindingImpl extends SkitCharacterBinding {
    /**
     * Maps view id to slot for mapBindings; the root takes slot 0, so three ids need a four-entry
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.bg_scroll_view, 1);
        sViewsWithIds.put(R.id.bg_image_view, 2);
        sViewsWithIds.put(R.id.character_view_switcher, 3);
    }

    public ViewSkitSceneBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ViewSkitSceneBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed out of order to fit the superclass: image 2, scroll view 1, switcher 3.
        // A local field count of 0 means nothing is observed.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (HorizontalScrollView) bindings[1],
                (SkitCharacterViewSwitcher) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this object on the root under R.id.dataBinding so the binding can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 start value with bit 1 and schedules the first rebind, which only
        // clears it.
        invalidateAll();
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With no local fields, no field change can mark this binding dirty.
        return false;
    }
}
