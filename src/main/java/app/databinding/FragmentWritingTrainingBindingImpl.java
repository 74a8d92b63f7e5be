/*
 * Concrete binding for the writing training screen that copies five LiveData values from
 * WritingTrainingViewModel into its views: the training number into the subtitle, the answer text
 * and note into the answer field, progress visibility onto a container, and the validation result
 * into button states, the answer background and an error title. Each LiveData is registered as
 * local observable 0–4, and onFieldChange sets one dirty bit per source. executeBindings snapshots
 * the bits and writes only the views whose source, the view model or the whole binding changed.
 * With no view model set, every source reads as null.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.observer.SingleLiveEvent;
import app.writing.training.listeners.WritingTrainingValidateAnswerModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel;
import jp.studysapurienglish.everyday.R;
import kotlin.NoWhenBranchMatchedException;

public class FragmentWritingTrainingBindingImpl extends WritingTrainingBinding {
    /**
     * Views that have ids but no expressions get slots 7–13. Slots 1–6 hold the bound views, whose
     * binding tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits 1, 2, 4, 8 and 16 follow local observables 0–4 (training number, answer text, note,
     * progress visibility, validation result). Bit 32 is the view model and bit 64 a full
     * invalidation. Starting at -1 keeps every bit set until invalidateAll.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.writing_training_container, 7);
        sparseIntArray.put(R.id.timer_container, 8);
        sparseIntArray.put(R.id.timer_view, 9);
        sparseIntArray.put(R.id.scroll_view, 10);
        sparseIntArray.put(R.id.question_view, 11);
        sparseIntArray.put(R.id.bottom_container, 12);
        sparseIntArray.put(R.id.input_answer_text_view, 13);
    }

    public FragmentWritingTrainingBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, VIEWS_WITH_IDS));
    }

    private FragmentWritingTrainingBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view, 5, (Button) views[4], (EditText) views[2], (LinearLayout) views[12], (Button) views[3], (TextView) views[13], (RelativeLayout) views[6], (CompositionTrainingQuestionView) views[11], (NestedScrollView) views[10], (FrameLayout) views[8], (TimerView) views[9], (TextView) views[5], (TextView) views[1], (RelativeLayout) views[7]);
        this.submitButton.setTag(null);
        this.answerEditText.setTag(null);
        this.nextButton.setTag(null);
        this.root = (RelativeLayout) views[0];
        this.root.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.WritingTrainingBinding
    public void setViewModel(WritingTrainingViewModel writingTrainingViewModel) {
        this.viewModel = writingTrainingViewModel;
        synchronized (this) {
            // Bit 32 appears in every mask executeBindings tests, so a new view model refreshes
            // all five sources. 27 is the property id announced to this binding's own listeners.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WritingTrainingViewModel writingTrainingViewModel = this.viewModel;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = false;
        int i = 0;
        String str4 = null;
        boolean z2 = false;
        Drawable drawable;
        // 127 covers every bit. Each inner mask is one source's bit plus 32 and 64; for example,
        // 97 = 1 + 32 + 64 for the training number.
        if ((j & 127) != 0) {
            if ((j & 97) != 0) {
                LiveData<Integer> liveData = writingTrainingViewModel != null ? writingTrainingViewModel.getTrainingNo() : null;
                // Registering, re-registering for a new view model, or clearing with null routes
                // later changes of this LiveData to onFieldChange with id 0.
                updateLiveDataRegistration(0, liveData);
                str4 = this.subtitleText.getResources().getString(R.string.writing_training__answer_word_count, liveData != null ? (Integer) liveData.getValue() : null);
            }
            if ((j & 98) != 0) {
                LiveData<String> liveData2 = writingTrainingViewModel != null ? writingTrainingViewModel.answerText : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    str3 = liveData2.getValue();
                }
            }
            if ((j & 100) != 0) {
                LiveData<String> liveData3 = writingTrainingViewModel != null ? writingTrainingViewModel.getNote() : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    str = liveData3.getValue();
                }
            }
            if ((j & 104) != 0) {
                LiveData<Integer> liveData4 = writingTrainingViewModel != null ? writingTrainingViewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(3, liveData4);
                // safeUnbox turns a null value into 0, which is View.VISIBLE, so the container
                // shows until a value arrives.
                i = ViewDataBinding.safeUnbox(liveData4 != null ? liveData4.getValue() : null);
            }
            if ((j & 112) != 0) {
                LiveData<WritingTrainingValidateAnswerModel> liveData5 = writingTrainingViewModel != null ? writingTrainingViewModel.getValidateResult() : null;
                updateLiveDataRegistration(4, liveData5);
                WritingTrainingValidateAnswerModel answerModel = liveData5 != null ? liveData5.getValue() : null;
                if (answerModel != null) {
                    // Submitting needs a non-empty, valid answer.
                    boolean z3 = answerModel.wordCount > 0 && answerModel.getValidateResult().isValid();
                    Context context = this.getRoot().getContext();
                    WritingTrainingValidateAnswerModel.ValidateResult validateResult = answerModel.getValidateResult();
                    // The error title depends on the result subtype. Too long and bad characters
                    // each get their own message, a valid result clears the title with an empty
                    // string, and any other subtype throws Kotlin's NoWhenBranchMatchedException.
                    if (validateResult instanceof WritingTrainingValidateAnswerModel.ValidateResult.TooLongResult) {
                        str2 = context.getString(R.string.writing_training__answer_invalid_too_long, Integer.valueOf(3000));
                    } else if (validateResult instanceof WritingTrainingValidateAnswerModel.ValidateResult.SurrogateResult) {
                        str2 = context.getString(R.string.writing_training__answer_invalid_char);
                    } else if (validateResult instanceof WritingTrainingValidateAnswerModel.ValidateResult.ValidResult) {
                        str2 = "";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The next button follows validity alone. The background is the surface colour
                    // when the answer is valid and the invalid shape otherwise, and z is then
                    // replaced by z3 for the submit button. Example: wordCount 0 with a valid
                    // result enables next, keeps the normal background, clears the title and
                    // disables submit.
                    z2 = answerModel.getValidateResult().isValid();
                    Context context2 = this.getRoot().getContext();
                    if (answerModel.getValidateResult().isValid()) {
                        z = true;
                    }
                    if (z) {
                        Object lock = new Object();
                        drawable = androidx.core.content.ContextCompat.getDrawable(context2, R.color.surface);
                    } else {
                        Object lock = new Object();
                        drawable = androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.shape__writing_exercise_input_invalid);
                    }
                    z = z3;
                } else {
                    // With no validation value yet, submit and next stay disabled, the answer
                    // background is removed and the title is set to null.
                    drawable = null;
                    str2 = null;
                }
            } else {
                drawable = null;
                str2 = null;
            }
            // Same mask as the block above, so these four views update only when the validation
            // result, the view model or the whole binding changed.
            if ((j & 112) != 0) {
                this.submitButton.setEnabled(z);
                this.answerEditText.setBackground(drawable);
                this.nextButton.setEnabled(z2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str2);
            }
        } else {
            drawable = null;
            str2 = null;
        }
        // Each remaining view is written only when its own source bit, 32 or 64 is in the
        // snapshot, so an unrelated change leaves it untouched.
        if ((j & 100) != 0) {
            this.answerEditText.setHint(str);
        }
        if ((j & 98) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerEditText, str3);
        }
        if ((j & 104) != 0) {
            this.container.setVisibility(i);
        }
        if ((j & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, str4);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 64 matches every mask in executeBindings, so the next pass rebuilds all views.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        // Ids 0–4 are the LiveData registered in executeBindings and map to bits 1, 2, 4, 8 and
        // 16. Only a whole-value change (i2 == 0) is accepted, and returning true makes the
        // superclass request a rebind. Example: a new validation result arrives as id 4 and sets
        // bit 16, so the next pass refreshes submit, next, the background and the title.
        if (i == 0) {
            androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
            return z;
        } else if (i == 1) {
            SingleLiveEvent singleLiveEvent = (SingleLiveEvent) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            SingleLiveEvent singleLiveEvent2 = (SingleLiveEvent) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 3) {
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i != 4) {
            return false;
        } else {
            androidx.lifecycle.MutableLiveData observable2 = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }
}
