/*
 * Binds an order-setting row to an OrderItem; the row is made of two included two-line radio
 * items, one for normal order and one for random order. Both included bindings are registered as
 * children, so their changes and rebinds flow through this binding. setItem and child changes set
 * bits in mDirtyFlags, and executeBindings reads and clears them under the lock. It sets fixed
 * labels on a full invalidation, sets each item's visibility from the order mode, and then runs
 * both children's bindings. Bit 0x1 marks the left child, 0x2 the right child, 0x4 the item and
 * 0x8 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem;
import jp.studysapurienglish.everyday.R;
import lesson.order.OrderMode;

public class TrainingOrderBinding extends ChoicePairBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots: the root LinearLayout in slot 0 and the two view_selectable_two_line
        // includes in slots 1 and 2. There are no id-mapped views, so the view id map passed below
        // is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"view_selectable_two_line", "view_selectable_two_line"},
                new int[]{1, 2},
                new int[]{R.layout.view_selectable_two_line, R.layout.view_selectable_two_line});
    }

    public final LinearLayout containerLayout;

    public TrainingOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    // The views are mapped once and handed on to the base binding.
    private TrainingOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observed slot to each included binding, matching
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (TwoLineRadioItemBinding) bindings[1], (TwoLineRadioItemBinding) bindings[2]);

        this.containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);

        // Registering both children makes them rebind as part of this binding and report their
        // changes to onFieldChange.
        setContainedBinding(leftItemView);

        setContainedBinding(rightItemView);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit and also falls inside the 0xc mask. The first pass
            // therefore sets the labels and also computes visibility.
            mDirtyFlags = 0x8L;
        }

        leftItemView.invalidateAll();
        rightItemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (leftItemView.hasPendingBindings()) {
            return true;
        }

        if (rightItemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OrderMode answerItemOrderMode = null;
        OrderItem answerItem = mItem;

        boolean answerItemOrderModeNormal = false;
        boolean answerItemOrderModeRandom = false;

        // The 0xc mask covers a new item and a full invalidation. With a null item the mode stays
        // null, so both comparisons are false and both setVisible calls receive false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (answerItem != null) {
                answerItemOrderMode = answerItem.getOrderMode();
            }
            // For example, an item in OrderMode.Random gives normal false and random true, so only
            // the right item gets setVisible(true).
            answerItemOrderModeNormal = answerItemOrderMode == OrderMode.Normal;
            answerItemOrderModeRandom = answerItemOrderMode == OrderMode.Random;
        }

        // The indexes, enabled and checked states and label strings are constants. They are set
        // only on a full invalidation, not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {
            leftItemView.setIndex(0);
            leftItemView.setEnabled(Boolean.FALSE);
            leftItemView.setChecked(Boolean.FALSE);
            leftItemView.setTitle(getRoot().getResources().getString(R.string.training_setting__order_normal));
            leftItemView.setSubtitle(getRoot().getResources().getString(R.string.training_setting__order_normal_secondary));
            rightItemView.setIndex(8);
            rightItemView.setEnabled(Boolean.TRUE);
            rightItemView.setChecked(Boolean.FALSE);
            rightItemView.setTitle(getRoot().getResources().getString(R.string.training_setting__order_random));
            rightItemView.setSubtitle(getRoot().getResources().getString(R.string.training_setting__order_random_secondary));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            leftItemView.setVisible(answerItemOrderModeNormal);
            rightItemView.setVisible(answerItemOrderModeRandom);
        }

        // The children run after their values are set above, so they apply those values in this
        // same pass.
        executeBindingsOn(leftItemView);
        executeBindingsOn(rightItemView);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setItem(OrderItem AnswerItem) {
        this.mItem = AnswerItem;
        synchronized (this) {
            // Bit 0x4 marks the item as changed, which the 0xc mask in executeBindings picks up.
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLeftItemView((TwoLineRadioItemBinding) object, fieldId);
            case 1:
                return onChangeRightItemView((TwoLineRadioItemBinding) object, fieldId);
        }

        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; the right item sets 0x2 in the same way.
     * Neither bit falls inside the 0xc or 0x8 masks, so such a change only leads to the children's
     * bindings being run.
     */
    private boolean onChangeLeftItemView(TwoLineRadioItemBinding leftItemView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeRightItemView(TwoLineRadioItemBinding rightItemView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }
}
