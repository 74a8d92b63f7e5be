/*
 * Binds the keyphrase training layout to its view model, showing or hiding the bottom container by
 * the view model's progress-visibility LiveData. Dirty bits, guarded by synchronized(this), mark
 * changes: 1 for a new LiveData value, 2 for a new view model, 4 for a full rebind. setViewModel
 * and invalidateAll set bits and request a rebind. executeBindings takes and clears them,
 * re-registers the LiveData observer in local slot 0 and applies the value. Later values return
 * through onFieldChange to set bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.studysapurienglish.everyday.R;
import androidx.databinding.DataBindingComponent;

public class KeyphraseTrainingFragmentBinding extends KeyphraseTrainingBinding  {
    /**
     * Maps the ids of seven views to slots 2 to 8; slot 0 is the root and slot 1 a view found by
     * its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

        static {
            sViewsWithIds.put(R.id.keyphrase_training_container, 2);
            sViewsWithIds.put(R.id.timer_container, 3);
            sViewsWithIds.put(R.id.timer_view, 4);
            sViewsWithIds.put(R.id.bottom_container, 5);
            sViewsWithIds.put(R.id.next_button, 6);
            sViewsWithIds.put(R.id.scroll_view, 7);
            sViewsWithIds.put(R.id.question_view, 8);
        }

        public KeyphraseTrainingFragmentBinding(DataBindingComponent bindingComponent, View root) {
            // Nine slots in all, with no included layouts.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        }

        private KeyphraseTrainingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 1 becomes bottomContainer, the one view executeBindings updates, and one local
            // field is tracked for the LiveData.
            super(bindingComponent, root, 1, (FrameLayout) bindings[5], (RelativeLayout) bindings[2], (Button) bindings[6], (RelativeLayout) bindings[1], (CompositionTrainingQuestionView) bindings[8], (NestedScrollView) bindings[7], (FrameLayout) bindings[3], (TimerView) bindings[4]);
            this.mboundView0 = (RelativeLayout) bindings[0];
            this.mboundView0.setTag((Object)null);
            this.bottomContainer.setTag((Object)null);
            // Tags the root with this binding so the library can find it again from the view;
            // invalidateAll then schedules the first pass.
            root.setTag(R.id.dataBinding, this);
            this.invalidateAll();
        }

        /**
         * Only field id 0 counts; it marks bit 1 so the next pass rereads the LiveData value.
         */
        private boolean onChangeViewModelProgressVisibility(LiveData<Integer> liveData, int index) {
            if(index != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        @Override
        public void setViewModel(KeyphraseTrainingViewModel newItem) {
            this.mViewModel = newItem;
            synchronized(this) {
                // Bit 2 marks a new view model; 27 is the property id passed to
                // notifyPropertyChanged.
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(27);
            this.requestRebind();
        }

        @Override
        public void executeBindings() {
            long mDirtyFlagsCurrent;
            synchronized (this){
              mDirtyFlagsCurrent=this.mDirtyFlags;
              this.mDirtyFlags=0;
            }
            BaseLdViewModel viewModel = this.mViewModel;
            // 7 is 1 | 2 | 4, so any pending change rereads the value and applies it.
            long flagsOn = mDirtyFlagsCurrent & 7L;
            int progressVisibility = 0;

            if (flagsOn != 0) {
                LiveData<Integer> progressVisibilityLiveData;
                if (viewModel != null) {
                    progressVisibilityLiveData = viewModel.getProgressVisibility();
                } else {
                    progressVisibilityLiveData = null;
                }
                // Moves the observer in local slot 0 to the current LiveData, or drops it when
                // there is none.
                this.updateLiveDataRegistration(0, progressVisibilityLiveData);
                // safeUnbox turns a missing view model or value into 0, which is View.VISIBLE; a
                // value of 8, View.GONE, hides the bottom container.
                progressVisibility = ViewDataBinding.safeUnbox(progressVisibilityLiveData != null ? progressVisibilityLiveData.getValue() : null);
            }

            if (flagsOn != 0) {
                this.bottomContainer.setVisibility(progressVisibility);
            }
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is the full-rebind bit, and it is covered by the mask of 7.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelProgressVisibility((LiveData) object, fieldId);
            default:
                return false;
        }
    }
    }
