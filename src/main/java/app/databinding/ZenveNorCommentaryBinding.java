/*
 * Binds the visibility of a content layout to the view model's progress-visibility LiveData; the
 * other views are only mapped into fields. Dirty bits are 0x1 for a LiveData change, 0x2 for a new
 * view model and 0x4 for a full invalidation, and each one triggers the same refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

public class ZenveNorCommentaryBinding extends FragmentSkitQuizTrainingItemCommentaryBinding {
    /**
     * Maps view IDs to slots 2 to 8; slots 0 and 1 are not listed, and they hold the root
     * ConstraintLayout and a FrameLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.tab_layout, 2);
        VIEW_ID_MAP.put(R.id.view_pager, 3);
        VIEW_ID_MAP.put(R.id.bottom_container, 4);
        VIEW_ID_MAP.put(R.id.check_question_button, 5);
        VIEW_ID_MAP.put(R.id.next_button, 6);
        VIEW_ID_MAP.put(R.id.floating_listening_image_button, 7);
        VIEW_ID_MAP.put(R.id.floating_pause_listening_image_button, 8);
    }

    public ZenveNorCommentaryBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, VIEW_ID_MAP));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private ZenveNorCommentaryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single id handled in
        // onFieldChange.
        super(component, view, 1, (ConstraintLayout) bindings[4], (Button) bindings[5], (ImageButton) bindings[7],
                (ImageButton) bindings[8], (Button) bindings[6], (FrameLayout) bindings[1], (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        // Registering under the dataBinding tag lets code that holds only the root view retrieve
        // this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ZenveNorTrainingItemCommentaryViewModel model) {
        viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseLdViewModel model = viewModel;
        // Mask 7 covers all three bits, so any recorded change re-reads the LiveData; for example,
        // a LiveData change sets the flags to 1, 1 & 7 is 1, and the visibility is applied again.
        long visibilityDirty = dirtyFlags & 7L;
        int visibility = 0;
        if (visibilityDirty != 0L) {
            LiveData<Integer> progressVisibility = model != null ? model.getProgressVisibility() : null;
            // Registering under local id 0 routes later value changes to onFieldChange; a null
            // model passes null and drops any earlier observer.
            updateLiveDataRegistration(0, progressVisibility);
            // A null model or unset value unboxes to 0, which is View.VISIBLE, so the content
            // stays shown.
            visibility = ViewDataBinding.safeUnbox(progressVisibility != null ? progressVisibility.getValue() : null);
        }
        if (visibilityDirty != 0L) {
            contentLayout.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 lies inside mask 7, so the next pass refreshes the visibility even
            // before any model is set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        // Only fieldId 0 sets bit 0x1; any other id or local field leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
