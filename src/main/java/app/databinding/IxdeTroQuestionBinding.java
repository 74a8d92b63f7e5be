/*
 * Maps a quiz question layout into 16 slots: a progress-bar include in the root, and three
 * card-content includes nested under slots 1 and 2. The constructor passes fourteen mapped views
 * and includes to the superclass, clears the tags, links each include back to this binding and
 * invalidates. This binding binds no values of its own. executeBindings only resets its flags and
 * flushes the includes, and invalidateAll cascades to them. onFieldChange records one of four bits
 * per registered include, and those bits keep hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.studysapurienglish.everyday.R;

public class IxdeTroQuestionBinding extends QuizBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout cardContentContainer;
    public long mDirtyFlags = -1;

    static {
        // 16 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                16);
        // The root (slot 0) includes the progress-bar layout at slot 6.
        sIncludes.setIncludes(
                0,
                new String[]{"binding_progressbar"},
                new int[]{6},
                new int[]{R.layout.binding_progressbar});
        // The card container (slot 1) includes two card-content layouts, at slots 3 and 4.
        sIncludes.setIncludes(
                1,
                new String[]{"view_spell_training_normal_question_card_content_with_spell_text", "view_spell_training_no_choice_question_card_content_with_spell_and_part_text"},
                new int[]{3, 4},
                new int[]{R.layout.view_spell_training_normal_question_card_content_with_spell_text, R.layout.view_spell_training_no_choice_question_card_content_with_spell_and_part_text});
        // Slot 2 includes the answer-check layout at slot 5.
        sIncludes.setIncludes(
                2,
                new String[]{"view_spell_training_no_choice_question_answer_check_view"},
                new int[]{5},
                new int[]{R.layout.view_spell_training_no_choice_question_answer_check_view});
        // Views found by id take slots 7 through 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer_view, 7);
        sViewsWithIds.put(R.id.inner_container, 8);
        sViewsWithIds.put(R.id.word_layout_scroll_view, 9);
        sViewsWithIds.put(R.id.card_title_bar_quiz_view, 10);
        sViewsWithIds.put(R.id.scroll_view_anchor, 11);
        sViewsWithIds.put(R.id.hide_word_text_view, 12);
        sViewsWithIds.put(R.id.show_word_text_view, 13);
        sViewsWithIds.put(R.id.choices_recycler_view, 14);
        sViewsWithIds.put(R.id.result_animation_view, 15);
    }

    public IxdeTroQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private IxdeTroQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields correspond to bits 0x1 to 0x8 and to onFieldChange cases 0 to 3.
        // Include bindings are passed from slots 6, 5, 4 and 3.
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[2]
                , (CardTitleBarQuizView) bindings[10]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[12]
                , (FrameLayout) bindings[8]
                , (ProgressBarBinding) bindings[6]
                , (LottieAnimationView) bindings[15]
                , (Space) bindings[11]
                , (TextView) bindings[13]
                , (TimerView) bindings[7]
                , (ButtonRowBinding) bindings[5]
                , (ControlBarBindingBase) bindings[4]
                , (ImageButtonFrameBinding) bindings[3]
                , (ScrollView) bindings[9]
        );
        // The answer check container is the slot 2 view from the super call. Its tag is cleared, like
        // those of the root and the card container below.
        super.rootLayout.setTag(null);
        // Slot 0 is the root; slot 1 is the card container, which hosts two of the includes.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardContentContainer = (FrameLayout) bindings[1];
        this.cardContentContainer.setTag(null);
        // Each include inherited from the superclass is linked back to this binding when present;
        // the next three blocks do the same.
        if (this.audioControl != null) {
            this.audioControl.mContainingBinding = this;
        }
        if (this.includeTop != null) {
            this.includeTop.mContainingBinding = this;
        }
        if (this.includeMiddle != null) {
            this.includeMiddle.mContainingBinding = this;
        }
        if (this.includeBottom != null) {
            this.includeBottom.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because every dirty bit leads to the same
        // work: flushing all four includes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings, in the order bottom, middle,
        // top, then audioControl.
        executeBindingsOn(includeBottom);
        executeBindingsOn(includeMiddle);
        executeBindingsOn(includeTop);
        executeBindingsOn(audioControl);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's own flags are set or if any of the four includes
        // still has pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (includeMiddle.hasPendingBindings()) {
            return true;
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (audioControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidation bit, one above the four include bits 0x1 to 0x8.
            mDirtyFlags = 0x10L;
        }
        // Invalidation cascades, so every include also rebinds fully on the next pass.
        includeBottom.invalidateAll();
        includeMiddle.invalidateAll();
        includeTop.invalidateAll();
        audioControl.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include's registration slot. Each handler sets its own bit for
        // fieldId 0 and returns true so a rebind is requested; any other slot or fieldId returns
        // false.
        switch (localFieldId) {
            case 0: {
                return onChangeProgressBarBinding((ProgressBarBinding) object, fieldId);
            }
            case 1: {
                return onChangeNoChoiceCardContentBinding((ControlBarBindingBase) object, fieldId);
            }
            case 2: {
                return onChangeAnswerCheckBinding((ButtonRowBinding) object, fieldId);
            }
            case 3: {
                return onChangeNormalCardContentBinding((ImageButtonFrameBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeProgressBarBinding(ProgressBarBinding audioControl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoChoiceCardContentBinding(ControlBarBindingBase includeMiddle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswerCheckBinding(ButtonRowBinding includeTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNormalCardContentBinding(ImageButtonFrameBinding includeBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
