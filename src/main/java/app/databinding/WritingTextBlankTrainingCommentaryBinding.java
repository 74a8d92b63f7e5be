/*
 * Concrete binding for a commentary layout with a movie area, a scrollable commentary view, one
 * included player binding, and a bottom layout holding a check box. It observes two LiveData
 * values of WritingTextBlankTrainingCommentaryViewModel plus the player binding; any change, or a
 * new view model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags and re-reads only the LiveData whose masks match. It then sets the bottom
 * layout's visibility and the check box's state, and finally runs the player binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionCommentaryView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;
import app.ui.observer.SingleLiveEvent;
import jp.studysapurienglish.everyday.R;

public class WritingTextBlankTrainingCommentaryBinding extends app.databinding.WritingTextBlankCommentaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots, matching the count passed to mapBindings. The included button container sits
        // inside slot 1, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            13);
        sIncludes.setIncludes(1, 
            new String[] {"view_commentary_bottom_button_container"},
            new int[] {4},
            new int[] {R.layout.view_commentary_bottom_button_container});
        // Slots 5 to 12 are found by view id, and the constructor casts each slot to the type the
        // parent expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.training_container, 5);
        sViewsWithIds.put(R.id.movie_outer_container, 6);
        sViewsWithIds.put(R.id.movie_container, 7);
        sViewsWithIds.put(R.id.high_vision_texture_view, 8);
        sViewsWithIds.put(R.id.playback_control_view, 9);
        sViewsWithIds.put(R.id.open_close_button, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.commentary_view, 12);
    }
    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;

    public WritingTextBlankTrainingCommentaryBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WritingTextBlankTrainingCommentaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match onFieldChange's cases: 0 is the visibility LiveData, 1 the
        // player binding and 2 the check-box LiveData. This order differs from
        // FragmentSpeakingTrainingCommentaryBindingImpl, so the two classes' ids do not line up.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[1]
            , (CompositionCommentaryView) bindings[12]
            , (DeprecatedHighVisionTextureView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[10]
            , (app.databinding.ButtonGroupBinding) bindings[4]
            , (DeprecatedPlaybackControlView) bindings[9]
            , (RelativeLayout) bindings[3]
            , (MaterialCheckBox) bindings[2]
            , (NestedScrollView) bindings[11]
            , (RelativeLayout) bindings[5]
            );
        this.commentaryContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included player binding route its rebind requests through this binding.
        setContainedBinding(this.playerBinding);
        this.bottomLayout.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit and belongs to both read masks, 0x19 and 0x1c, so the
                // first pass reads both LiveData values.
                mDirtyFlags = 0x10L;
        }
        // The player binding is invalidated on its own, because its state lies outside these
        // flags.
        playerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has flags or the player binding does; only the
        // own-flag check is under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only accepted id and is routed to setViewModel; any other id returns false.
        if (27 == variableId) {
            setViewModel((WritingTextBlankTrainingCommentaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable WritingTextBlankTrainingCommentaryViewModel ViewModel) {
        // The view model is stored without being observed. Only its LiveData values are
        // registered, in executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both read masks, so a new view model re-registers and re-reads both
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the player binding observe its own LiveData under the same
        // lifecycle.
        playerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slots used by updateLiveDataRegistration and by the constructor's field
        // count; an unknown id marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelfAssessmentBottomLayoutVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangePlayerBinding((app.databinding.ButtonGroupBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHiddenLiveData((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelfAssessmentBottomLayoutVisibility(LiveData<Integer> viewModelSelfAssessmentBottomLayoutVisibility, int fieldId) {
        // Ignored unless fieldId is 0; both handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 0x1 is only in mask 0x19, so only the bottom layout's visibility is re-read.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePlayerBinding(app.databinding.ButtonGroupBinding playerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 0x2 is in neither read mask, so for it the pass only runs
                // executeBindingsOn(playerBinding).
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelHiddenLiveData(SingleLiveEvent viewModelHiddenLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 0x4 is only in mask 0x1c, so only the check-box value is re-read.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during the pass are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHiddenLiveDataValue = false;
        int viewModelSelfAssessmentBottomLayoutVisibilityValue = 0;
        WritingTextBlankTrainingCommentaryViewModel viewModel = this.viewModel;

        // 0x1d is the union of 0x19 and 0x1c. For example, dirtyFlags 0x2 gives 0x2 & 0x1d = 0, so
        // both reads and both view writes are skipped.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData<Integer> viewModelSelfAssessmentBottomLayoutVisibility = null;
                        if (viewModel != null) {
                            // Read directly as a field. A null viewModel leaves it null, so the
                            // registration below removes the old observer.
                            viewModelSelfAssessmentBottomLayoutVisibility = viewModel.selfAssessmentBottomLayoutVisibility;
                        }
                        updateLiveDataRegistration(0, viewModelSelfAssessmentBottomLayoutVisibility);
                        // A missing value becomes 0, which is View.VISIBLE, so the bottom layout
                        // is shown until a value arrives.
                        viewModelSelfAssessmentBottomLayoutVisibilityValue = ViewDataBinding.safeUnbox(viewModelSelfAssessmentBottomLayoutVisibility != null ? viewModelSelfAssessmentBottomLayoutVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        LiveData<Boolean> viewModelHiddenLiveData = null;
                        if (viewModel != null) {
                            viewModelHiddenLiveData = viewModel.getResumeAllowed();
                        }
                        updateLiveDataRegistration(2, viewModelHiddenLiveData);
                        // The check-box state comes from getResumeAllowed; a missing LiveData or a
                        // null value becomes false and leaves the box unchecked.
                        viewModelHiddenLiveDataValue = ViewDataBinding.safeUnbox(viewModelHiddenLiveData != null ? viewModelHiddenLiveData.getValue() : null);
                }
        }
        // Each write uses the same mask as its read, so a view is never set to a default that was
        // not actually read.
        if ((dirtyFlags & 0x19L) != 0) {
            this.bottomLayout.setVisibility(viewModelSelfAssessmentBottomLayoutVisibilityValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The adapter calls setChecked only when the state differs, so an unchanged value
            // fires no checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelHiddenLiveDataValue);
        }
        // Runs last, so the player binding's own pending changes are applied in the same pass.
        executeBindingsOn(playerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selfAssessmentBottomLayoutVisibility
        flag 1 (0x2L): playerBinding
        flag 2 (0x4L): viewModel.hiddenLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
