/*
 * Maps a spell-training card layout into slots by index and ties its four included bindings to
 * this one. It binds no values of its own. executeBindings clears dirtyFlags and runs each
 * included layout's pending bindings, and invalidateAll and hasPendingBindings also pass through
 * to those bindings. Bits 1, 2, 4 and 8 of dirtyFlags are set when the matching included binding
 * reports a change, and 16 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.studysapurienglish.everyday.R;

import app.ui.databinding.ProgressBarBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentSpellTrainingItemBindingImpl extends QuizBinding {

    /**
     * Tells mapBindings which layouts are included under which parent slot, and which slot each
     * included binding takes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives slots 7 to 14 to views that need a field but carry no bound expression.
     */
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout3;
    public final FrameLayout secondaryLayout;
    public long dirtyFlags;

    public FragmentSpellTrainingItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots, 0 to 14; slots 3 to 6 hold included bindings rather than plain views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index, mapped before the superclass is built
    private FragmentSpellTrainingItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 to 6 arrive as bindings and are cast by type; 4 is the number of observer slots
        // that onFieldChange dispatches.
        super(bindingComponent, view, 4,
                (RelativeLayout) bindings[2], (CardTitleBarQuizView) bindings[9], (RecyclerView) bindings[13], (TextView) bindings[11], (FrameLayout) bindings[8], (ProgressBarBinding) bindings[6], (LottieAnimationView) bindings[14], (Space) bindings[10], (TextView) bindings[12], (TimerView) bindings[7], (ButtonRowBinding) bindings[5], (ControlBarBindingBase) bindings[4], (ImageButtonFrameBinding) bindings[3], null);
        dirtyFlags = -1L;
        ((FrameLayout) bindings[8]).setTag(null);
        rootLayout3 = (RelativeLayout) bindings[0];
        rootLayout3.setTag(null);
        secondaryLayout = (FrameLayout) bindings[1];
        secondaryLayout.setTag(null);
        // Setting mContainingBinding routes an included binding's rebind requests through this
        // binding. The null checks skip any include that mapBindings did not create.
        ViewDataBinding audioControlBinding = audioControl;
        if (audioControlBinding != null) {
            audioControlBinding.mContainingBinding = this;
        }
        ViewDataBinding includeTopBinding = includeTop;
        if (includeTopBinding != null) {
            includeTopBinding.mContainingBinding = this;
        }
        ViewDataBinding includeMiddleBinding = includeMiddle;
        if (includeMiddleBinding != null) {
            includeMiddleBinding.mContainingBinding = this;
        }
        ViewDataBinding includeBottomBinding = includeBottom;
        if (includeBottomBinding != null) {
            includeBottomBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are dropped unread because no view here depends on them; the work happens in
        // the included bindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending updates now, within this pass.
        executeBindingsOn(includeBottom);
        executeBindingsOn(includeMiddle);
        executeBindingsOn(includeTop);
        executeBindingsOn(audioControl);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes the whole card pending; the first one found
        // ends the check.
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
            // 16 replaces any pending bits, and the included bindings are then invalidated too, so
            // the full refresh reaches them.
            dirtyFlags = 16;
        }
        includeBottom.invalidateAll();
        includeMiddle.invalidateAll();
        includeTop.invalidateAll();
        audioControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the four change handlers below; returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarBinding((ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeControlBarBinding((ControlBarBindingBase) object, fieldId);
            case 2 :
                return onChangeAnswerBinding((ButtonRowBinding) object, fieldId);
            case 3 :
                return onChangeImageButtonFrameBinding((ImageButtonFrameBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressBarBinding(ProgressBarBinding binding, int fieldId) {
        // Only fieldId 0 counts; it sets bit 1, which executeBindings clears without further use.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeControlBarBinding(ControlBarBindingBase binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswerBinding(ButtonRowBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageButtonFrameBinding(ImageButtonFrameBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    static {
        // Sized to the fifteen slots. Each setIncludes call names a parent slot, the included
        // layout names, their target slots and their layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Under slot 0, the root, the progress bar layout goes to slot 6.
        sIncludes.setIncludes(0, new String[]{"binding_progressbar"},
                new int[]{6}, new int[]{R.layout.binding_progressbar});
        // Under slot 1, the two card content layouts go to slots 3 and 4, which the constructor
        // casts to ImageButtonFrameBinding and ControlBarBindingBase.
        sIncludes.setIncludes(1, new String[]{"view_spell_training_normal_question_card_content_with_spell_text", "view_spell_training_no_choice_question_card_content_with_spell_and_part_text"},
                new int[]{3, 4}, new int[]{R.layout.view_spell_training_normal_question_card_content_with_spell_text, R.layout.view_spell_training_no_choice_question_card_content_with_spell_and_part_text});
        // Entry for index 2 places the answer check view at slot 5, cast to ButtonRowBinding.
        sIncludes.setIncludes(2, new String[]{"view_spell_training_no_choice_question_answer_check_view"},
                new int[]{5}, new int[]{R.layout.view_spell_training_no_choice_question_answer_check_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer_view, 7);
        sViewsWithIds.put(R.id.inner_container, 8);
        sViewsWithIds.put(R.id.card_title_bar_quiz_view, 9);
        sViewsWithIds.put(R.id.scroll_view_anchor, 10);
        sViewsWithIds.put(R.id.hide_word_text_view, 11);
        sViewsWithIds.put(R.id.show_word_text_view, 12);
        sViewsWithIds.put(R.id.choices_recycler_view, 13);
        sViewsWithIds.put(R.id.result_animation_view, 14);
    }
}
