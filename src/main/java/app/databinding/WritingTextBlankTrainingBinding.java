/*
 * Binds the blank-filling writing training layout to its view model, observing only the
 * progressVisibility LiveData and applying it as rootLayout's visibility. Bit 0x1 tracks that
 * LiveData in local field 0, 0x2 marks a new view model and 0x4 a full invalidation. setViewModel
 * and LiveData changes set bits and request a rebind; executeBindings then takes the flags,
 * re-registers the observer and writes the visibility. Every other view in the layout is only
 * looked up and exposed through the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import jp.prideno.ecp.android.dictationview.KeyboardView;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel;
import jp.studysapurienglish.everyday.R;

public class WritingTextBlankTrainingBinding extends WritingBlankBinding {

    public static final SparseIntArray sViewsWithIds;

    public WritingTextBlankTrainingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indices 0 and 1 are tagged views, and 2 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private WritingTextBlankTrainingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observed local field, matching the single case in onFieldChange.
        super(component, root, 1
                , (RelativeLayout) bindings[5]
                , (Button) bindings[7]
                , (KeyboardView) bindings[6]
                , (RelativeLayout) bindings[1]
                , (CompositionTrainingQuestionView) bindings[9]
                , (LottieAnimationView) bindings[10]
                , (Button) bindings[8]
                , (FrameLayout) bindings[3]
                , (TimerView) bindings[4]
                , (RelativeLayout) bindings[2]
        );
        // bindings[0] has no superclass field, so it is kept here; clearing its tag and
        // rootLayout's frees the tags mapBindings used.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidation re-reads the LiveData.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WritingTextBlankTrainingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every call, including one with a null model, sets 0x2. That bit also hits the 0x7
            // mask and re-registers the observer on the new model's LiveData, or drops it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one passed to updateLiveDataRegistration; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any change of the observed object
    private boolean onChangeViewModelProgressVisibility(LiveData<Integer> ViewModelProgressVisibility, int fieldId) {
        // Only fieldId 0 counts, and the resulting bit 0x1 triggers a rebind of rootLayout's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a change during binding is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read through its BaseLdViewModel type, which supplies
        // getProgressVisibility.
        BaseLdViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelProgressVisibility = null;
        Integer viewModelProgressVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
            // Called even when the model is null, so the old LiveData observer is removed instead
            // of being left attached.
            updateLiveDataRegistration(0, viewModelProgressVisibility);


            if (viewModelProgressVisibility != null) {
                viewModelProgressVisibilityGet = viewModelProgressVisibility.getValue();
            }


            // A missing LiveData or value unboxes to 0, which is View.VISIBLE, so the root layout
            // shows until a value arrives.
            androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetInt = ViewDataBinding.safeUnbox(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Maps the ids of views with no binding expression to slots 2 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.training_container, 2);
        sViewsWithIds.put(R.id.timer_container, 3);
        sViewsWithIds.put(R.id.timer_view, 4);
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.keyboard_view, 6);
        sViewsWithIds.put(R.id.give_up_button, 7);
        sViewsWithIds.put(R.id.skip_button, 8);
        sViewsWithIds.put(R.id.question_view, 9);
        sViewsWithIds.put(R.id.result_animation_view, 10);
    }
    // views
    public final RelativeLayout mboundView0;
}
