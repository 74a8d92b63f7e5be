/*
 * Binds the speaking training screen to a SpeakingTrainingViewModel by observing seven of its
 * LiveData values and pushing them onto buttons, layouts and the memo input. Each LiveData has a
 * local field id from 0 to 6 and a dirty bit from 0x1 to 0x40; 0x80 marks a new view model and
 * 0x100 a full invalidation. onFieldChange turns a change into its bit, and a later
 * executeBindings takes the flags, re-reads and re-registers only the LiveData whose masks hit,
 * and writes the derived values. Player state drives memo validity, which enables controls and
 * sets the memo background and error text.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.speaking.listeners.SpeakingTrainingValidateMemoModel;
import app.speaking.session.feedback.item.MemoValidity;
import app.ui.observer.SingleLiveEvent;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;

import kotlin.NoWhenBranchMatchedException;

public class FragmentSpeakingTrainingBindingImpl extends SpeakingTrainingBinding {

    public static final SparseIntArray sViewsWithIds;

    public FragmentSpeakingTrainingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 20 entries: indices 0 to 11 come from the layout's tagged views and 12
        // to 19 from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentSpeakingTrainingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // There are 7 observed local fields, matching the seven cases in onFieldChange and the
        // slots 0 to 6 used by updateLiveDataRegistration.
        super(component, root, 7
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[7]
                , (MaterialButton) bindings[10]
                , (ImageView) bindings[2]
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[5]
                , (MaterialButton) bindings[19]
                , (RelativeLayout) bindings[11]
                , (CompositionTrainingQuestionView) bindings[14]
                , (LottieAnimationView) bindings[18]
                , (ImageButton) bindings[8]
                , (ImageButton) bindings[9]
                , (NestedScrollView) bindings[13]
                , (RelativeLayout) bindings[12]
                , (FrameLayout) bindings[15]
                , (TimerView) bindings[16]
                , (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free.
        this.controlsLayout.setTag(null);
        this.actionButton.setTag(null);
        // bindings[0] and bindings[4] have no superclass field, so they are kept here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.iconView.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.answerInput.setTag(null);
        this.bottomLayout.setTag(null);
        this.recordButton.setTag(null);
        this.stopButton.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass sees the views; it replaces the
        // all-ones initial flags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full invalidation re-reads
                // all seven LiveData and rewrites every bound view.
                mDirtyFlags = 0x100L;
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
    public void setViewModel(@Nullable SpeakingTrainingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is likewise in every mask, so swapping the view model re-registers all seven
            // observers against the new model's LiveData. A null model makes every LiveData null,
            // which unregisters them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true makes
        // ViewDataBinding schedule a rebind; an unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPlayingLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMemoTextLd((SingleLiveEvent) object, fieldId);
            case 2 :
                return onChangeViewModelPlayVisibilityLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelButtonImageLd((SingleLiveEvent) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPlayerStateLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelRecordVisibilityLd((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any change of the observed object
    private boolean onChangeViewModelIsPlayingLd(androidx.lifecycle.MutableLiveData ViewModelIsPlayingLd, int fieldId) {
        // Sets bit 0x1, which only the 0x181 mask checks, so a change here updates just the answer
        // input's clickable and focusable state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemoTextLd(SingleLiveEvent ViewModelMemoTextLd, int fieldId) {
        // Bit 0x2 reaches only the 0x182 mask, which rewrites the answer input text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayVisibilityLd(androidx.lifecycle.MutableLiveData ViewModelPlayVisibilityLd, int fieldId) {
        // Bit 0x4 reaches only the 0x184 mask, which sets controlsLayout visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonImageLd(SingleLiveEvent ViewModelButtonImageLd, int fieldId) {
        // Bit 0x8 reaches only the 0x188 mask, which swaps the record button image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(LiveData ViewModelProgressVisibility, int fieldId) {
        // Bit 0x10 reaches only the 0x190 mask, which sets bottomLayout visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerStateLd(androidx.lifecycle.MutableLiveData ViewModelPlayerStateLd, int fieldId) {
        // Bit 0x20 reaches the 0x1a0 mask, the widest update: it covers the enabled state of five
        // controls, the memo background and the error text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordVisibilityLd(androidx.lifecycle.MutableLiveData ViewModelRecordVisibilityLd, int fieldId) {
        // Bit 0x40 reaches only the 0x1c0 mask, which sets rootLayout visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets a fresh bit for the next pass instead of being wiped out with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        SpeakingTrainingViewModel viewModel = mViewModel;
        boolean viewModelIsPlayingLdEmpty = false;
        String viewModelMemoTextLdGet = null;
        int viewModelPlayVisibilityLdInt = 0;
        int viewModelButtonImageLdInt = 0;
        int viewModelProgressVisibilityInt = 0;
        boolean validateMemoResultIsValid = false;
        boolean submitButtonEnabled = false;
        Drawable memoBackground = null;
        String memoErrorText = null;
        int viewModelRecordVisibilityLdInt = 0;

        // 0x1ff covers all nine bits. When none is set nothing is read, and every apply step below
        // is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {

                    // 0x181 is bit 0x1 plus the view-model and invalidate bits. For example, a new
                    // model (0x80) alone still enters every read block, since all masks include
                    // 0x180.
                    if ((dirtyFlags & 0x181L) != 0) {
                        LiveData viewModelIsPlayingLd = null;
                            if (viewModel != null) {
                                // read viewModel.isPlayingLd
                                viewModelIsPlayingLd = viewModel.isPlayingLd();
                            }
                        // Moves observer slot 0 to the current LiveData; passing null when there
                        // is no model drops the old registration.
                        updateLiveDataRegistration(0, viewModelIsPlayingLd);

                        // the memo input only reacts while nothing is playing
                        viewModelIsPlayingLdEmpty = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsPlayingLd != null ? (Boolean) viewModelIsPlayingLd.getValue() : null));
                    }
                    if ((dirtyFlags & 0x182L) != 0) {
                        LiveData viewModelMemoTextLd = null;
                            if (viewModel != null) {
                                // read viewModel.memoTextLd
                                viewModelMemoTextLd = viewModel.getMemoTextLd();
                            }
                        updateLiveDataRegistration(1, viewModelMemoTextLd);


                        if (viewModelMemoTextLd != null) {
                            viewModelMemoTextLdGet = (String) viewModelMemoTextLd.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x184L) != 0) {
                        LiveData viewModelPlayVisibilityLd = null;
                            if (viewModel != null) {
                                // read viewModel.playVisibilityLd
                                viewModelPlayVisibilityLd = viewModel.getPlayVisibilityLd();
                            }
                        updateLiveDataRegistration(2, viewModelPlayVisibilityLd);

                        // A null LiveData or value unboxes to 0, which equals View.VISIBLE, so the
                        // controls show by default.
                        viewModelPlayVisibilityLdInt = ViewDataBinding.safeUnbox(viewModelPlayVisibilityLd != null ? (Integer) viewModelPlayVisibilityLd.getValue() : null);
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        LiveData viewModelButtonImageLd = null;
                            if (viewModel != null) {
                                // read viewModel.buttonImageLd
                                viewModelButtonImageLd = viewModel.getButtonImageLd();
                            }
                        updateLiveDataRegistration(3, viewModelButtonImageLd);

                        // Unboxes to 0 when absent; the value is used as a drawable resource id
                        // for the record button.
                        viewModelButtonImageLdInt = ViewDataBinding.safeUnbox(viewModelButtonImageLd != null ? (Integer) viewModelButtonImageLd.getValue() : null);
                    }
                    if ((dirtyFlags & 0x190L) != 0) {
                        LiveData<Integer> viewModelProgressVisibility = null;
                            if (viewModel != null) {
                                // read viewModel.progressVisibility
                                viewModelProgressVisibility = viewModel.getProgressVisibility();
                            }
                        updateLiveDataRegistration(4, viewModelProgressVisibility);

                        // This LiveData is typed, so no cast is needed; a null value again unboxes
                        // to 0, meaning visible.
                        viewModelProgressVisibilityInt = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
                    }
                    // Declared outside the 0x1a0 block so that it stays null when that block is
                    // skipped, which also skips the validity block below.
                    SpeakingTrainingValidateMemoModel viewModelPlayerStateLdGetValue = null;
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        LiveData viewModelPlayerStateLd = null;
                            if (viewModel != null) {
                                // read viewModel.playerStateLd
                                viewModelPlayerStateLd = viewModel.getPlayerStateLd();
                            }
                        updateLiveDataRegistration(5, viewModelPlayerStateLd);


                        if (viewModelPlayerStateLd != null) {
                            viewModelPlayerStateLdGetValue = (SpeakingTrainingValidateMemoModel) viewModelPlayerStateLd.getValue();
                        }
                    }
                    // Derives the memo controls from one player state. For example, a valid memo
                    // while speaking gives validateMemoResultIsValid true but submitButtonEnabled
                    // false. An invalid memo disables all five controls and picks the warning
                    // background.
                    if (viewModelPlayerStateLdGetValue != null) {
                        validateMemoResultIsValid = viewModelPlayerStateLdGetValue.getValidateResult().isValid();
                        submitButtonEnabled = validateMemoResultIsValid && !viewModelPlayerStateLdGetValue.isSpeaking();
                        Context context = getRoot().getContext();
                        if (viewModelPlayerStateLdGetValue.getValidateResult().isValid()) {
                            memoBackground = ContextCompat.getDrawable(context, jp.studysapurienglish.everyday.R.drawable.shape__memo_edit_text_background);
                        } else {
                            memoBackground = ContextCompat.getDrawable(context, jp.studysapurienglish.everyday.R.drawable.shape__warning);
                        }
                        MemoValidity validateResult = viewModelPlayerStateLdGetValue.getValidateResult();
                        // MemoValidity is matched by type: TooLong and Surrogate give their error
                        // messages, Valid gives an empty message, and any other subtype throws
                        // NoWhenBranchMatchedException during binding.
                        if (validateResult instanceof MemoValidity.TooLong) {
                            // 1000 is the maximum memo length
                            memoErrorText = context.getString(jp.studysapurienglish.everyday.R.string.speaking_training__memo_invalid_too_long,
                                    Integer.valueOf(1000));
                        } else if (validateResult instanceof MemoValidity.Surrogate) {
                            memoErrorText = context.getString(jp.studysapurienglish.everyday.R.string.speaking_training__memo_invalid_char);
                        } else {
                            if (!(validateResult instanceof MemoValidity.Valid)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            memoErrorText = "";
                        }
                    }
                    if ((dirtyFlags & 0x1c0L) != 0) {
                        LiveData viewModelRecordVisibilityLd = null;
                            if (viewModel != null) {
                                // read viewModel.recordVisibilityLd
                                viewModelRecordVisibilityLd = viewModel.getRecordVisibilityLd();
                            }
                        updateLiveDataRegistration(6, viewModelRecordVisibilityLd);

                        viewModelRecordVisibilityLdInt = ViewDataBinding.safeUnbox(viewModelRecordVisibilityLd != null ? (Integer) viewModelRecordVisibilityLd.getValue() : null);
                    }
        }

        // Each write uses the same mask as its read, so only values recomputed in this pass reach
        // the views.
        if ((dirtyFlags & 0x184L) != 0) {
            this.controlsLayout.setVisibility(viewModelPlayVisibilityLdInt);
        }
        // If the player state LiveData is missing or holds null, this still runs with the
        // defaults: all five controls disabled, a null background and null error text.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.actionButton.setEnabled(validateMemoResultIsValid);
            this.mboundView4.setBackground(memoBackground);
            this.iconView.setEnabled(validateMemoResultIsValid);
            this.submitButton.setEnabled(submitButtonEnabled);
            this.recordButton.setEnabled(validateMemoResultIsValid);
            this.stopButton.setEnabled(validateMemoResultIsValid);
            // counterText shows the memo error message built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, memoErrorText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.rootLayout.setVisibility(viewModelRecordVisibilityLdInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Clickable and focusable are set together from the inverted playing flag.
            this.answerInput.setClickable(viewModelIsPlayingLdEmpty);
            this.answerInput.setFocusable(viewModelIsPlayingLdEmpty);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerInput, viewModelMemoTextLdGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.bottomLayout.setVisibility(viewModelProgressVisibilityInt);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.recordButton.setImageResource(viewModelButtonImageLdInt);
        }
    }

    static {
        // Maps the ids of views that need no binding expression to their slots 12 to 19 in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.speaking_training_container, 12);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.scroll_view, 13);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.question_view, 14);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.timer_container, 15);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.timer_view, 16);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.bottom_container, 17);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.record_effect_view, 18);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.memo_open_button, 19);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout mboundView0;
    /**
     * mboundView4 is the view whose background shows memo validity.
     */
    public final View mboundView4;
}
