/*
 * Binds a two-option repeat setting: a LinearLayout root that includes the same one-line
 * selectable layout twice, one row per option. The constructor maps the root and both included
 * bindings, makes them contained bindings and marks everything dirty. Dirty bits are 1 and 2 for
 * changes in the two rows, 4 for a new view state and 8 for a full invalidate. executeBindings
 * writes fixed labels and flags only on a full invalidate, sets each row's enabled state from the
 * view state's RepeatMode, then runs the rows' own pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.course.curriculum.listeners.RepeatViewHolder.RepeatItem;
import jp.studysapurienglish.everyday.R;
import lesson.repeat.RepeatMode;

public class RepeatSettingBinding extends RadioPairBinding {
    /**
     * Three slots: 0 is the root, and 1 and 2 are the two includes, each inflated from
     * view_selectable_one_line.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"view_selectable_one_line", "view_selectable_one_line"},
                new int[]{1, 2},
                new int[]{R.layout.view_selectable_one_line, R.layout.view_selectable_one_line});
    }

    public RepeatSettingBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, null));
    }

    private RepeatSettingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Local field count 2 matches the two included bindings handled in onFieldChange; slot 2
        // is passed before slot 1 to fit the superclass parameter order.
        super(dataBindingComponent, view, 2, (OneLineRadioItemBinding) bindings[2],
                (OneLineRadioItemBinding) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Making this the containing binding of each row routes a row's rebind request through
        // this binding.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewState(@Nullable RepeatItem repeatViewHolder) {
        this.mViewState = repeatViewHolder;
        synchronized (this) {
            // Bit 4 alone does not trigger the fixed label setup in executeBindings, which needs
            // bit 8.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isRepeatAll;
        boolean isOnce;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RepeatItem repeatItem = this.mViewState;
        // Mask 12 covers bits 4 and 8, so the enabled states are also rewritten after
        // invalidateAll. Example: with a view state whose mode is REPEAT_ALL, isRepeatAll is true
        // and isOnce false, so only the second row gets true; a null view state gives both rows
        // false.
        long viewStateDirty = dirtyFlags & 12;
        if (viewStateDirty == 0 || repeatItem == null) {
            isRepeatAll = false;
            isOnce = false;
        } else {
            RepeatMode repeatMode = repeatItem.getRepeatMode();
            isRepeatAll = repeatMode == RepeatMode.REPEAT_ALL;
            isOnce = repeatMode == RepeatMode.ONCE;
        }
        // Only a full invalidate sets the fixed content: first row checked, second unchecked, both
        // with visible state false, and labels read from string resources through the root's
        // Resources.
        if ((dirtyFlags & 8) != 0) {
            this.firstItem.setPosition(8);
            this.firstItem.setChecked(Boolean.valueOf(true));
            this.firstItem.setVisibleState(Boolean.valueOf(false));
            this.firstItem.setText(getRoot().getResources().getString(R.string.training_setting__repeat_off));
            this.secondItem.setPosition(0);
            this.secondItem.setChecked(Boolean.valueOf(false));
            this.secondItem.setVisibleState(Boolean.valueOf(false));
            this.secondItem.setText(getRoot().getResources().getString(R.string.training_setting__repeat_on));
        }
        if (viewStateDirty != 0) {
            // In SelectableOneLineBinding the enabled-state value is the one passed to
            // setCheckBox.
            this.firstItem.setEnabledState(Boolean.valueOf(isOnce));
            this.secondItem.setEnabledState(Boolean.valueOf(isRepeatAll));
        }
        // Rows run after this binding's own setters, so the values set in this pass are applied in
        // the same pass.
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.firstItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row also counts, since both are run from this binding's
        // executeBindings.
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidating the rows as well makes a full refresh rewrite every row property, not just
        // the ones set here.
        this.secondItem.invalidateAll();
        this.firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 maps to dirty bit 1 and field 1 to bit 2; any other id reports no change.
        switch (i) {
            case 0:
                return onChangeViewItem1((OneLineRadioItemBinding) obj, i2);
            case 1:
                return onChangeViewItem2((OneLineRadioItemBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewItem1(OneLineRadioItemBinding oneLineRadioItemBinding, int i) {
        // Only property id 0, a change of the whole observed object, marks this binding dirty; any
        // other property id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewItem2(OneLineRadioItemBinding oneLineRadioItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
