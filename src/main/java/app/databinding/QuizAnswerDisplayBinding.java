/*
 * Binds a row of two included one-line radio items. The constructor maps the root and both
 * includes, links each included binding back to this one, and schedules a first pass. On a full
 * pass, executeBindings writes fixed position, check, visibility and text values, and on each
 * model change it enables each item from the view model's choice mode. A four-bit dirty mask
 * carries state between calls, and each pass ends by flushing both included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import lesson.choice.ChoiceMode;
import app.ui.course.curriculum.listeners.ChoiceDisplayViewHolder;
import jp.studysapurienglish.everyday.R;

public class QuizAnswerDisplayBinding extends TwoButtonBinding {
    protected ChoiceDisplayViewHolder.ChoiceDisplayItem mViewModel;
    /**
     * Three slots: slot 0 is the root, and setIncludes says the root holds two includes of
     * view_selectable_one_line whose bindings go to slots 1 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(3);

    static {
        INCLUDES.setIncludes(0, new String[]{"view_selectable_one_line", "view_selectable_one_line"}, new int[]{1, 2},
                new int[]{R.layout.view_selectable_one_line, R.layout.view_selectable_one_line});
    }

    public final LinearLayout rootLayout;

    public QuizAnswerDisplayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private QuizAnswerDisplayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // A local field count of 2 gives ids 0 and 1 to the two included bindings, which
        // onFieldChange maps back to the first and second button.
        super(bindingComponent, root, 2,
                (OneLineRadioItemBinding) bindings[2], (OneLineRadioItemBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        if (this.firstButton != null) {
            // With mContainingBinding set, a rebind request from an included binding is forwarded
            // to this binding, so both rows are refreshed in one pass here.
            this.firstButton.mContainingBinding = this;
        }
        if (this.secondButton != null) {
            this.secondButton.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so callers see true until the
        // children are flushed as well.
        if (this.secondButton.hasPendingBindings())
            return true;
        if (this.firstButton.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full pass. The children are invalidated too, so their own views are
            // rewritten when executeBindingsOn runs them.
            mDirtyFlags = 0x8L;
        }
        this.secondButton.invalidateAll();
        this.firstButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstButton((OneLineRadioItemBinding) object, fieldId);
            case 1:
                return onChangeSecondButton((OneLineRadioItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstButton(OneLineRadioItemBinding FirstButton, int fieldId) {
        // Only field id 0, the library's whole-object id, is tracked. Any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondButton(OneLineRadioItemBinding SecondButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChoiceDisplayViewHolder.ChoiceDisplayItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChoiceDisplayViewHolder.ChoiceDisplayItem viewModel = mViewModel;
        boolean viewModelIxdeTroTypeEqualsIxdeTroTypeNoChoice = false;
        ChoiceMode viewModelIxdeTroType = null;
        boolean viewModelIxdeTroTypeEqualsIxdeTroTypeNormal = false;

        // Mask 0xc covers a new view model (0x4) and a full pass (0x8). For example, a model whose
        // type is NORMAL gives false then true, so only the second button is enabled. A null model
        // gives false for both and disables both.
        if ((dirtyFlags & 0xcL) != 0) {


            if (viewModel != null) {
                // read viewModel.ixdeTroType
                viewModelIxdeTroType = viewModel.getIxdeTroType();
            }


            // read viewModel.ixdeTroType == SpellTrainingType.NO_CHOICE
            viewModelIxdeTroTypeEqualsIxdeTroTypeNoChoice = (viewModelIxdeTroType) == (ChoiceMode.NO_CHOICE);
            // read viewModel.ixdeTroType == SpellTrainingType.NORMAL
            viewModelIxdeTroTypeEqualsIxdeTroTypeNormal = (viewModelIxdeTroType) == (ChoiceMode.NORMAL);
        }
        // Only a full pass writes these fixed values, so later setViewModel calls leave position,
        // checked state, visibility and text as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstButton.setPosition(8);
            this.firstButton.setChecked(true);
            this.firstButton.setVisibleState(false);
            this.firstButton.setText(getRoot().getResources().getString(R.string.answer_display__hide_title));

            this.secondButton.setPosition(0);
            this.secondButton.setChecked(false);
            this.secondButton.setVisibleState(false);
            this.secondButton.setText(getRoot().getResources().getString(R.string.answer_display__show_title));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.firstButton.setEnabledState(viewModelIxdeTroTypeEqualsIxdeTroTypeNoChoice);
            this.secondButton.setEnabledState(viewModelIxdeTroTypeEqualsIxdeTroTypeNormal);
        }
        // Flushing the included bindings after setting their properties applies those values now
        // rather than on a later frame.
        executeBindingsOn(this.secondButton);
        executeBindingsOn(this.firstButton);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
