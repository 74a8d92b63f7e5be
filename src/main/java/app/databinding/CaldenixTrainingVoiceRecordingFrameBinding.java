/*
 * Binds a voice-recording training frame to its view model. Four LiveData values drive the bottom
 * operation view and an included balloon binding, and the view model itself is handed to an
 * included progress-bar binding. The constructor maps the inflated views into an 11-slot array,
 * links both includes back to this binding and marks everything dirty. Setting the view model, or
 * a change in an observed LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the LiveData
 * whose bits are set, applies the values and flushes both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.VoiceRecordingFrameBottomOperationView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.studysapurienglish.everyday.R;

public class CaldenixTrainingVoiceRecordingFrameBinding extends VoiceRecordingFrameBinding {

    /**
     * The root (slot 0) includes two layouts, whose bindings land in slots 2 and 3 of the mapped
     * array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the views with these ids at slots 4 through 10, which the constructor reads by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final CounterBinding tutorialBalloonBinding;
    @Nullable
    public final ViewModelBinding progressBarBinding;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 stand for the visibility, description, mode and phase LiveData,
     * 0x10 for a new view model and 0x20 for full invalidation. It starts at -1 until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1;

    static {
        // The slot count of 11 must match the count passed to mapBindings in the public
        // constructor, and every index used below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0,
                new String[]{"view_caldenix_training_record_tutorial_balloon", "view_progressbar_mvvm"},
                new int[]{2, 3},
                new int[]{R.layout.view_caldenix_training_record_tutorial_balloon, R.layout.view_progressbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer_container, 4);
        sViewsWithIds.put(R.id.timer_view, 5);
        sViewsWithIds.put(R.id.bg_image_view, 6);
        sViewsWithIds.put(R.id.character_image_view, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.question_view, 9);
        sViewsWithIds.put(R.id.balloon_bottom_margin_space, 10);
    }

    public CaldenixTrainingVoiceRecordingFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views and include bindings in an array
        // indexed by the slots declared in the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CaldenixTrainingVoiceRecordingFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching registration slots 0 to 3 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
                // 0: view.balloonBottomMarginSpace
                , (Space) bindings[10]
                // 1: view.bgImageView
                , (ImageView) bindings[6]
                // 2: view.bottomOperationView
                , (VoiceRecordingFrameBottomOperationView) bindings[1]
                // 3: view.characterImageView
                , (ImageView) bindings[7]
                // 4: view.questionView
                , (CompositionTrainingQuestionView) bindings[9]
                // 5: view.scrollView
                , (NestedScrollView) bindings[8]
                // 6: view.timerContainer
                , (FrameLayout) bindings[4]
                // 7: view.timerView
                , (TimerView) bindings[5]
        );
        // The bottom view and the root are located by tag rather than by id, so their tags are
        // cleared once they have been mapped.
        this.bottomOperationView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tutorialBalloonBinding = (CounterBinding) bindings[2];
        if (this.tutorialBalloonBinding != null) {
            // Links the include to this binding as its container; the progress-bar include below
            // is linked the same way.
            this.tutorialBalloonBinding.mContainingBinding = this;
        }
        this.progressBarBinding = (ViewModelBinding) bindings[3];
        if (this.progressBarBinding != null) {
            this.progressBarBinding.mContainingBinding = this;
        }
        // Tagging the root with R.id.dataBinding lets this binding be looked up later from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidation bit, so the first pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes, so their own LiveData is observed under the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.tutorialBalloonBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable CaldenixTrainingVoiceRecordingFrameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 lies inside every mask in executeBindings (0x31, 0x32, 0x34, 0x38 and 0x30), so
            // a new view model forces every value to be re-read and re-applied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaldenixTrainingVoiceRecordingFrameViewModel action = viewModel;
        Integer descriptionLdCount = null;
        int descriptionLdVisibility = 0;
        VoiceRecordingFrameBottomOperationView.ButtonMode modeFrameBottomOperation = null;
        VoiceRecordingFrameBottomOperationView.RecordPhase phaseFrameBottomOperation = null;

        // 0x3f covers all six bits, so no LiveData is touched when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the visibility LiveData changed (0x1), the view model changed (0x10) or
            // everything was invalidated (0x20). For example, after setViewModel only, 0x10 & 0x31
            // = 0x10, so this block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                // read action.descriptionVisibilityLd
                LiveData<Integer> descriptionVisibilityLd = null;
                if (action != null) {
                    descriptionVisibilityLd = action.getDescriptionVisibilityLd();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when that is
                // null, so the LiveData's later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, descriptionVisibilityLd);


                // read ViewDataBinding.safeUnbox(action.descriptionVisibilityLd.getValue())
                descriptionLdVisibility = ViewDataBinding.safeUnbox(descriptionVisibilityLd != null ? descriptionVisibilityLd.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read action.descriptionLd
                LiveData<Integer> descriptionLd = null;
                if (action != null) {
                    descriptionLd = action.getDescriptionLd();
                }
                updateLiveDataRegistration(1, descriptionLd);


                // With no view model or an unset value, descriptionLdCount stays null, and null is
                // what setCount receives below.
                if (descriptionLd != null) {
                    // read action.descriptionLd.getValue()
                    descriptionLdCount = descriptionLd.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read action.modeLd
                LiveData<VoiceRecordingFrameBottomOperationView.ButtonMode> modeLd = null;
                if (action != null) {
                    modeLd = action.getModeLd();
                }
                updateLiveDataRegistration(2, modeLd);


                if (modeLd != null) {
                    // read action.modeLd.getValue()
                    modeFrameBottomOperation = modeLd.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read action.phaseLd
                LiveData<VoiceRecordingFrameBottomOperationView.RecordPhase> phaseLd = null;
                if (action != null) {
                    phaseLd = action.getPhaseLd();
                }
                updateLiveDataRegistration(3, phaseLd);


                if (phaseLd != null) {
                    // read action.phaseLd.getValue()
                    phaseFrameBottomOperation = phaseLd.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is updated only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            this.bottomOperationView.setPhase(phaseFrameBottomOperation);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.bottomOperationView.setItem(modeFrameBottomOperation);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tutorialBalloonBinding.setCount(descriptionLdCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tutorialBalloonBinding.countView.setVisibility(descriptionLdVisibility);
        }
        // 0x30 holds only the view-model and invalidation bits, so LiveData changes never re-send
        // the view model to the progress bar.
        if ((dirtyFlags & 0x30L) != 0) {

            this.progressBarBinding.setViewModel(action);
        }
        // Both includes are flushed on every pass, so their pending changes land together with
        // this binding's.
        this.tutorialBalloonBinding.executePendingBindings();
        this.progressBarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits are set or if either include has pending
        // bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tutorialBalloonBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x20 alone already satisfies every mask.
            mDirtyFlags = 0x20L;
        }
        tutorialBalloonBinding.invalidateAll();
        progressBarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings (0 to 3). Any other slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeDescriptionVisibilityLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeDescriptionLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeModeLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangePhaseLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDescriptionVisibilityLd(androidx.lifecycle.MutableLiveData descriptionVisibilityLd, int fieldId) {
        // fieldId 0 signals a change of the whole value. Returning true makes the base binding
        // request a rebind; 0x1 lies only in mask 0x31, so only visibility is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionLd(androidx.lifecycle.MutableLiveData descriptionLd, int fieldId) {
        // 0x2 lies only in mask 0x32, so only the balloon count is re-read and set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModeLd(androidx.lifecycle.MutableLiveData modeLd, int fieldId) {
        // 0x4 lies only in mask 0x34, so only the button mode is re-read and set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhaseLd(androidx.lifecycle.MutableLiveData phaseLd, int fieldId) {
        // 0x8 lies only in mask 0x38, so only the record phase is re-read and set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
