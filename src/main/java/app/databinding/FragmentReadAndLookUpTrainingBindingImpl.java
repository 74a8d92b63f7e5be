/*
 * Data binding for the read-and-look-up training fragment. It maps fourteen views, holds the view
 * model and observes three of its LiveData values: answer visibility, progress visibility and a
 * mic drawable resource. Each LiveData, the view model and a full invalidation own one bit in
 * dirtyFlags. onFieldChange, setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then takes the bits under the lock and re-reads and applies only the values
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import app.ui.observer.SingleLiveEvent;
import jp.studysapurienglish.everyday.R;

public class FragmentReadAndLookUpTrainingBindingImpl extends ReadAndLookUpTrainingBinding {

    /**
     * Ids for slots 6 to 13. Slot 0 is the root and slots 1 to 5 are tag-bound views.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 16.
     * Reads and writes are synchronized on this.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView resultIcon;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 6);
        sparseIntArray.put(R.id.question_view, 7);
        sparseIntArray.put(R.id.timer_container, 8);
        sparseIntArray.put(R.id.timer_view, 9);
        sparseIntArray.put(R.id.bottom_container, 10);
        sparseIntArray.put(R.id.record_effect_view, 11);
        sparseIntArray.put(R.id.record_stop_button, 12);
        sparseIntArray.put(R.id.give_up_button, 13);
    }

    public FragmentReadAndLookUpTrainingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
    }

    private FragmentReadAndLookUpTrainingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // localFieldCount 3 reserves observer slots 0 to 2 for the three LiveData. Each objects
        // index must match the type of its superclass parameter.
        super(dataBindingComponent, view, 3, (Space)objects[3], (TextView)objects[2], (RelativeLayout)objects[10], (MaterialButton)objects[13], (FrameLayout)objects[5], (CompositionTrainingQuestionView)objects[7], (LottieAnimationView)objects[11], (ImageButton)objects[1], (ImageButton)objects[12], (NestedScrollView)objects[6], (FrameLayout)objects[8], (TimerView)objects[9]);
        // Tag-bound views have their layout tags cleared once they have been mapped.
        this.spacer.setTag((Object)null);
        this.questionText.setTag((Object)null);
        ConstraintLayout rootLayout = (ConstraintLayout)objects[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag((Object)null);
        ImageView resultIcon = (ImageView)objects[4];
        this.resultIcon = resultIcon;
        resultIcon.setTag((Object)null);
        this.contentContainer.setTag((Object)null);
        this.playButton.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ReadAndLookUpTrainingViewModel readAndLookUpTrainingViewModel) {
        this.mViewModel = readAndLookUpTrainingViewModel;
        synchronized (this) {
            // Bit 3 makes the next bind fetch all three LiveData again from the new model and
            // re-register observers on them.
            this.dirtyFlags |= 8L;
        }
        // Observers of this binding are told that its view model property changed.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long outerInstanceId;
        // Copying and clearing under one lock means a change that arrives during the bind sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            outerInstanceId = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read after the flags are taken, so the bind uses the latest model set.
        ReadAndLookUpTrainingViewModel viewModel = this.mViewModel;

        // Bits 0-2 are the observed LiveData values, bit 3 the view model, bit 4 a full invalidation.
        int icon;
        int questionVis;
        int contentVis;
        // Example: right after setViewModel, dirty is 8, and 8 matches 0x19, 0x1A and 0x1C, so
        // every LiveData is re-fetched. If only progress visibility changed, dirty is 2, only 0x1A
        // matches, and only the content container is updated.
        if ((outerInstanceId & 0x1F) != 0) {
            // 0x19 selects bits 0, 3 and 4: the answer visibility value changed, the model
            // changed, or everything was invalidated.
            if ((outerInstanceId & 0x19) != 0) {
                LiveData<Integer> questionVisibility = viewModel != null ? viewModel.getAnswerVisibility() : null;
                // Observes this LiveData in slot 0 in place of any earlier one. A null model
                // passes null, which drops the observer.
                updateLiveDataRegistration(0, questionVisibility);
                Integer value = questionVisibility != null ? questionVisibility.getValue() : null;
                // safeUnbox turns a null value into 0, which as a visibility is View.VISIBLE.
                questionVis = ViewDataBinding.safeUnbox(value);
            } else {
                questionVis = 0;
            }
            // 0x1A selects bits 1, 3 and 4.
            if ((outerInstanceId & 0x1A) != 0) {
                LiveData<Integer> progressVisibility = viewModel != null ? viewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(1, progressVisibility);
                Integer value = progressVisibility != null ? progressVisibility.getValue() : null;
                contentVis = ViewDataBinding.safeUnbox(value);
            } else {
                contentVis = 0;
            }
            // 0x1C selects bits 2, 3 and 4. The value is used as a drawable resource id.
            if ((outerInstanceId & 0x1C) != 0) {
                LiveData<Integer> resultIcon = viewModel != null ? viewModel.getMicDrawable() : null;
                updateLiveDataRegistration(2, resultIcon);
                Integer value = resultIcon != null ? resultIcon.getValue() : null;
                icon = ViewDataBinding.safeUnbox(value);
            } else {
                icon = 0;
            }
        } else {
            // No relevant bit is set. These zeros are never applied, because each apply block
            // below tests one of the same masks.
            questionVis = 0;
            contentVis = 0;
            icon = 0;
        }

        // A single answer visibility value drives three views together.
        if ((outerInstanceId & 0x19) != 0) {
            this.spacer.setVisibility(questionVis);
            this.questionText.setVisibility(questionVis);
            this.resultIcon.setVisibility(questionVis);
        }
        if ((outerInstanceId & 0x1A) != 0) {
            this.contentContainer.setVisibility(contentVis);
        }
        if ((outerInstanceId & 0x1C) != 0) {
            // With a null model or value, the resource id passed here is 0.
            this.playButton.setImageResource(icon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since it has no included bindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches all three masks in executeBindings, so every view is refreshed.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Local field ids match the updateLiveDataRegistration slots: 0 answer visibility, 1
        // progress visibility, 2 mic drawable.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                SingleLiveEvent viewModelEvent = (SingleLiveEvent)obj;
                // fieldId 0 is what a LiveData observer reports on a value change. Bit 2 limits
                // the next bind to the play button image.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData viewModelProgressVisibility = (LiveData)obj;
            // Bit 1 limits the next bind to the content container visibility.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.MutableLiveData timerTimer = (androidx.lifecycle.MutableLiveData)obj;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 limits the next bind to the spacer, question text and result icon
                // visibility.
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
