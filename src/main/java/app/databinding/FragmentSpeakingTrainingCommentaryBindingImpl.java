/*
 * Concrete binding that maps a 14-slot view hierarchy, including two nested bindings, and feeds
 * four LiveData values from SpeakingTrainingCommentaryViewModel into those views. Setting the view
 * model, or a change in an observed LiveData or nested binding, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags, re-reads and re-registers
 * only the LiveData whose masks match, and writes the results to the toolbar and player bindings,
 * the bottom layout and the check box. The nested bindings follow the same cycle because
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to them.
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionCommentaryView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel;
import app.ui.observer.SingleLiveEvent;

public class FragmentSpeakingTrainingCommentaryBindingImpl extends app.databinding.SpeakingTrainingCommentaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized at 14 to match the slot count that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            14);
        // The two included layouts sit inside the view at slot 1.
        // view_self_assessment_bottom_controller lands in slot 4 and
        // view_commentary_bottom_button_container in slot 5, each as its own binding object rather
        // than a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"view_self_assessment_bottom_controller", "view_commentary_bottom_button_container"},
            new int[] {4, 5},
            new int[] {jp.studysapurienglish.everyday.R.layout.view_self_assessment_bottom_controller,
                jp.studysapurienglish.everyday.R.layout.view_commentary_bottom_button_container});
        // Views found by resource id instead of a binding tag. Each value is a slot from 6 to 13,
        // and the private constructor reads the views back from those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.speaking_training_container, 6);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.movie_outer_container, 7);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.movie_container, 8);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.high_vision_texture_view, 9);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.playback_control_view, 10);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.open_close_button, 11);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.scroll_view, 12);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.commentary_view, 13);
    }
    /**
     * The root layout from slot 0, kept so that its tag can be cleared; no value is bound to it.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;

    public FragmentSpeakingTrainingCommentaryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and places each tagged view, each id-listed view and
        // each included binding at its slot in a 14-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSpeakingTrainingCommentaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observed fields and matches cases 0 to 5 in onFieldChange.
        // The other arguments are slots from the array, cast to the types the parent constructor
        // expects.
        super(bindingComponent, root, 6
            , (app.databinding.BaseButtonPairBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (CompositionCommentaryView) bindings[13]
            , (DeprecatedHighVisionTextureView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[11]
            , (app.databinding.ButtonGroupBinding) bindings[5]
            , (DeprecatedPlaybackControlView) bindings[10]
            , (RelativeLayout) bindings[3]
            , (MaterialCheckBox) bindings[2]
            , (NestedScrollView) bindings[12]
            , (RelativeLayout) bindings[6]
            );
        // Links the included binding to this one, so the included binding's rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.toolbarBinding);
        // Tags are needed only while mapping, so they are cleared once each view is held in a
        // field.
        this.commentaryContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.playerBinding);
        this.bottomLayout.setTag(null);
        this.checkBox.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate bit so that the first executeBindings pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate bit and is part of every read mask (0xc4, 0xc8, 0xd0,
                // 0xe0), so all four values are re-read. Overwriting the other pending bits loses
                // nothing, because those masks already cover them.
                mDirtyFlags = 0x80L;
        }
        // The nested bindings are invalidated separately, because their own state is not tracked
        // by this binding's flags.
        toolbarBinding.invalidateAll();
        playerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (playerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts, and it is routed to setViewModel. Any
        // other id returns false, which tells the caller that nothing was set.
        if (27 == variableId) {
            setViewModel((SpeakingTrainingCommentaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SpeakingTrainingCommentaryViewModel ViewModel) {
        // The view model itself is not registered for observation. Only its LiveData values are
        // registered, later, in executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all four read masks, so a new view model re-registers and re-reads every
            // LiveData. For example, with dirtyFlags 0x40, 0x40 & 0xc8 is nonzero, so
            // getFirstPanelVisibility is fetched again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both nested bindings so they observe their LiveData under the same
        // lifecycle. A binding with no owner does not start LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        playerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 1 are the nested bindings, and 2 to 5 are
        // the LiveData values registered in executeBindings. An unknown id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((app.databinding.BaseButtonPairBinding) object, fieldId);
            case 1 :
                return onChangePlayerBinding((app.databinding.ButtonGroupBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSelfAssessedLiveData((SingleLiveEvent) object, fieldId);
            case 3 :
                return onChangeViewModelSelfAssessmentBottomState((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSelfAssessmentBottomLayoutVisibility((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMovieSeekerPosition((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(app.databinding.BaseButtonPairBinding toolbarBinding, int fieldId) {
        // Only fieldId 0 counts; any other id is reported as no change. Every onChange handler
        // below follows the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // 0x1 is in none of executeBindings' masks, so this only triggers a pass in which
                // executeBindingsOn(toolbarBinding) does the nested work.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePlayerBinding(app.databinding.ButtonGroupBinding playerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Like the toolbar bit, 0x2 leads only to executeBindingsOn(playerBinding) on the
                // next pass.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelSelfAssessedLiveData(SingleLiveEvent viewModelSelfAssessedLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // 0x4 falls only in mask 0xc4, so only the check-box value is re-read.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelSelfAssessmentBottomState(MutableLiveData<Integer> viewModelSelfAssessmentBottomState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // 0x8 falls only in mask 0xc8, which selects the value sent to
                // toolbarBinding.setState.
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelSelfAssessmentBottomLayoutVisibility(LiveData<Integer> viewModelSelfAssessmentBottomLayoutVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // 0x10 falls only in mask 0xd0, which selects the bottom layout's visibility.
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelMovieSeekerPosition(MutableLiveData<Integer> viewModelMovieSeekerPosition, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // 0x20 falls only in mask 0xe0, which selects the value sent to
                // playerBinding.setPosition.
                mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelfAssessedLiveDataValue = false;
        int viewModelSelfAssessmentBottomStateValue = 0;
        int viewModelSelfAssessmentBottomLayoutVisibilityValue = 0;
        int viewModelMovieSeekerPositionValue = 0;
        SpeakingTrainingCommentaryViewModel viewModel = this.viewModel;

        // 0xfc is the union of the four masks below. When only 0x1 or 0x2 is set, the whole block
        // is skipped and only the nested bindings run.
        if ((dirtyFlags & 0xfcL) != 0) {
                if ((dirtyFlags & 0xc4L) != 0) {
                        LiveData<Boolean> viewModelSelfAssessedLiveData = null;
                        if (viewModel != null) {
                            viewModelSelfAssessedLiveData = viewModel.getCorrectLiveEvent();
                        }
                        // Registering again on each pass moves the observer to the current view
                        // model's LiveData. It drops the observer when viewModel or the getter
                        // result is null.
                        updateLiveDataRegistration(2, viewModelSelfAssessedLiveData);
                        // safeUnbox turns a missing LiveData or a null value into false, so with
                        // no view model the check box ends up unchecked.
                        viewModelSelfAssessedLiveDataValue = ViewDataBinding.safeUnbox(viewModelSelfAssessedLiveData != null ? viewModelSelfAssessedLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        LiveData<Integer> viewModelSelfAssessmentBottomState = null;
                        if (viewModel != null) {
                            viewModelSelfAssessmentBottomState = viewModel.getFirstPanelVisibility();
                        }
                        updateLiveDataRegistration(3, viewModelSelfAssessmentBottomState);
                        // A missing value becomes 0, which is passed to toolbarBinding.setState as
                        // is.
                        viewModelSelfAssessmentBottomStateValue = ViewDataBinding.safeUnbox(viewModelSelfAssessmentBottomState != null ? viewModelSelfAssessmentBottomState.getValue() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData<Integer> viewModelSelfAssessmentBottomLayoutVisibility = null;
                        if (viewModel != null) {
                            viewModelSelfAssessmentBottomLayoutVisibility = viewModel.getBottomLayoutVisibility();
                        }
                        updateLiveDataRegistration(4, viewModelSelfAssessmentBottomLayoutVisibility);
                        // A missing value becomes 0, which equals View.VISIBLE, so the bottom
                        // layout is shown while there is no view model or no value yet.
                        viewModelSelfAssessmentBottomLayoutVisibilityValue = ViewDataBinding.safeUnbox(viewModelSelfAssessmentBottomLayoutVisibility != null ? viewModelSelfAssessmentBottomLayoutVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        LiveData<Integer> viewModelMovieSeekerPosition = null;
                        if (viewModel != null) {
                            viewModelMovieSeekerPosition = viewModel.getSecondPanelVisibility();
                        }
                        updateLiveDataRegistration(5, viewModelMovieSeekerPosition);
                        // A missing value becomes 0, which is passed to playerBinding.setPosition.
                        viewModelMovieSeekerPositionValue = ViewDataBinding.safeUnbox(viewModelMovieSeekerPosition != null ? viewModelMovieSeekerPosition.getValue() : null);
                }
        }
        // Each view write uses the same mask as its read. A value left at its default because it
        // was not read is therefore never written.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.toolbarBinding.setState(viewModelSelfAssessmentBottomStateValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.playerBinding.setPosition(viewModelMovieSeekerPositionValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.bottomLayout.setVisibility(viewModelSelfAssessmentBottomLayoutVisibilityValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The data-binding adapter calls setChecked only when the state differs, so an
            // unchanged value fires no checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelfAssessedLiveDataValue);
        }
        // Runs after this binding's own writes, so the nested bindings apply the state and
        // position that were just set on them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(playerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): playerBinding
        flag 2 (0x4L): viewModel.selfAssessedLiveData
        flag 3 (0x8L): viewModel.selfAssessmentBottomState
        flag 4 (0x10L): viewModel.selfAssessmentBottomLayoutVisibility
        flag 5 (0x20L): viewModel.movieSeekerPosition
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
