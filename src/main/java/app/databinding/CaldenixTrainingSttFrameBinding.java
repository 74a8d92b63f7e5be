/*
 * Connects a CaldenixTrainingSttFrameViewModel to the STT frame layout through Android data
 * binding. Views are looked up once by index with mapBindings and handed to the
 * AbstractSttFrameBinding constructor, and the two included layouts become child bindings.
 * setViewModel and the five LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the LiveData
 * whose bits are set, and pushes the values into the views and the included counter binding. The
 * child bindings are invalidated, run and given the lifecycle owner together with this one.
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
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomSheetView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.studysapurienglish.everyday.R;

public class CaldenixTrainingSttFrameBinding extends AbstractSttFrameBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: bits 0 to 4 (1, 2, 4, 8, 16) mark the LiveData in local field slots 0 to 4, bit
     * 5 (32) marks a new view model and bit 6 (64) a full invalidate; the -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final CounterBinding mboundView3;
    /**
     * Child binding for the included layout in slot 4; it is handed the same view model whenever
     * bit 5 or 6 is set.
     */
    @NonNull
    public final ViewModelBinding mboundView33;

    public CaldenixTrainingSttFrameBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 12 is the slot count: 0 is the root, 1 and 2 are views whose tags are cleared below, 3
        // and 4 are the includes from sIncludes, and 5 to 11 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, CaldenixTrainingSttFrameBinding.sIncludes, CaldenixTrainingSttFrameBinding.sViewsWithIds));
    }

    // Views are mapped before the super constructor runs
    private CaldenixTrainingSttFrameBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 5 reserves the five observer slots used by updateLiveDataRegistration
        // ids 0 to 4; a cast throws ClassCastException if the layout puts another view type at
        // that index.
        super(bindingComponent, root, 5,
                (Space) bindings[11],
                (ImageView) bindings[7],
                (SttFrameBottomOperationView) bindings[1],
                (SttFrameBottomSheetView) bindings[2],
                (ImageView) bindings[8],
                (CompositionTrainingQuestionView) bindings[10],
                (NestedScrollView) bindings[9],
                (FrameLayout) bindings[5],
                (TimerView) bindings[6]);
        ((SttFrameBottomOperationView)this.bottomOperationView).setTag(null);
        ((SttFrameBottomSheetView)this.bottomSheetView).setTag(null);
        // Tags used for the index lookup are reset to null once the mapping is done.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CounterBinding) bindings[3];
        // setContainedBinding makes this binding the parent of each included binding, so their
        // rebinds go through this one.
        this.setContainedBinding(this.mboundView3);
        this.mboundView33 = (ViewModelBinding) bindings[4];
        this.setContainedBinding(this.mboundView33);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // this binding back.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 64, so the first executeBindings reads all five LiveData values and sets every
        // bound view.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable final CaldenixTrainingSttFrameViewModel argviewModel) {
        this.viewModel = argviewModel;
        synchronized (this) {
            // Bit 32 is part of every per-value mask (0x61 to 0x70), so a new view model re-reads
            // all five LiveData values and re-registers all five observers.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(27);
        // Only schedules executeBindings; the views change on the next binding pass, not inside
        // this call.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and causes another pass, rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CaldenixTrainingSttFrameViewModel viewModel = this.viewModel;
        SttFrameBottomOperationView.Phase phase = null;
        SttFrameBottomSheetView.Content content = null;
        Integer description = null;
        SttFrameBottomOperationView.RecordType recordType = null;
        int questionMaxlines = 0;
        // 0x7F covers bits 0 to 6; when none of them is set, nothing is read and every setter
        // below is skipped.
        final long dirtyFlags2 = dirtyFlags & 0x7FL;
        if (dirtyFlags2 != 0L) {
            // Worked case: the max-lines LiveData changes, onFieldChange sets bit 0 and the flags
            // become 0x1; 0x1 & 0x61 is non-zero, so only this block runs, while 0x1 masked with
            // 0x62, 0x64, 0x68 or 0x70 gives 0.
            if ((dirtyFlags & 0x61L) != 0x0L) {
                LiveData<Integer> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getMaxLinesLd();
                }
                // Registering a null LiveData (no view model) drops the earlier observer in slot
                // 0, so the old view model's LiveData stops marking this binding dirty.
                this.updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null LiveData value into 0, so questionMaxlines is 0 when
                // there is no view model or no value.
                questionMaxlines = ViewDataBinding.safeUnbox((Integer)((liveData != null) ? liveData.getValue() : null));
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                LiveData<Integer> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getDescriptionResIdLd();
                }
                this.updateLiveDataRegistration(1, liveData);
                // description stays null when there is no view model or no value, and that null
                // goes on to setCount as it is.
                if (liveData != null) {
                    description = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0x0L) {
                LiveData<SttFrameBottomSheetView.Content> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getBottomSheetLd();
                }
                this.updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    content = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0x0L) {
                LiveData<SttFrameBottomOperationView.Phase> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getOperationStateLd();
                }
                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    phase = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                LiveData<SttFrameBottomOperationView.RecordType> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getBottomOperationLd();
                }
                this.updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    recordType = liveData.getValue();
                }
            }
        }
        // Each view setter is guarded by the same mask as its read, so a value is pushed only if
        // it was re-read in this pass.
        if ((dirtyFlags & 0x70L) != 0x0L) {
            ((SttFrameBottomOperationView)this.bottomOperationView).setItem(recordType);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            ((SttFrameBottomOperationView)this.bottomOperationView).setPhase(phase);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            ((SttFrameBottomSheetView)this.bottomSheetView).setItem(content);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            this.mboundView3.setCount(description);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            // The max-lines integer, which is 0 when absent, is passed to setVisibility on the
            // root of the included layout in slot 3.
            this.mboundView3.getRoot().setVisibility(questionMaxlines);
        }
        // 0x60 holds no LiveData bit, so the progress binding gets the view model only after
        // setViewModel or invalidateAll, not after LiveData changes.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            this.mboundView33.setViewModel(viewModel);
        }
        // The included bindings run their own pending bindings right after this one, in the same
        // pass.
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView33);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is pending work when this binding or either included binding still has dirty
            // flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 alone matches every mask, so older bits add nothing.
            this.mDirtyFlags = 64L;
        }
        // The children are invalidated too, so a full refresh also redraws both included layouts.
        this.mboundView3.invalidateAll();
        this.mboundView33.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; unknown
        // slots return false and cause no rebind; each object is cast to MutableLiveData, so a
        // registered LiveData of another class makes the cast throw.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelQuestionMaxlines((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeViewModelDescriptionResId((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeViewModelBottomSheet((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 3:
                return this.onChangeViewModelOperationState((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 4:
                return this.onChangeViewModelBottomOperation((androidx.lifecycle.MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelQuestionMaxlines(@Nullable final androidx.lifecycle.MutableLiveData viewModelQuestionMaxlines, final int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionResId(@Nullable final androidx.lifecycle.MutableLiveData viewModelDescriptionResId, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBottomSheet(@Nullable final androidx.lifecycle.MutableLiveData viewModelBottomSheet, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOperationState(@Nullable final androidx.lifecycle.MutableLiveData viewModelOperationState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBottomOperation(@Nullable final androidx.lifecycle.MutableLiveData viewModelBottomOperation, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings, so their LiveData observers follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The includes are declared under the root in slot 0 and fill slots 3 and 4, which matches
        // the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        CaldenixTrainingSttFrameBinding.sIncludes.setIncludes(0, new String[] { "view_caldenix_training_record_tutorial_balloon", "view_progressbar_mvvm" }, new int[] { 3, 4 }, new int[] { R.layout.view_caldenix_training_record_tutorial_balloon, R.layout.view_progressbar_mvvm });
        sViewsWithIds = new SparseIntArray();
        // The views found by id are mapped to slots 5 to 11.
        CaldenixTrainingSttFrameBinding.sViewsWithIds.put(R.id.timer_container, 5);
        CaldenixTrainingSttFrameBinding.sViewsWithIds.put(R.id.timer_view, 6);
        CaldenixTrainingSttFrameBinding.sViewsWithIds.put(R.id.bg_image_view, 7);
        CaldenixTrainingSttFrameBinding.sViewsWithIds.put(R.id.character_image_view, 8);
        CaldenixTrainingSttFrameBinding.sViewsWithIds.put(R.id.scroll_view, 9);
        CaldenixTrainingSttFrameBinding.sViewsWithIds.put(R.id.question_view, 10);
        CaldenixTrainingSttFrameBinding.sViewsWithIds.put(R.id.balloon_bottom_margin_space, 11);
    }
}
