/*
 * Binds one selectable row whose root view is itself a OneLineRadioItemView, pushing five stored
 * values into it. Each setter stores its value, sets its own dirty bit, notifies its property id
 * and requests a rebind; executeBindings then copies only the dirty values to the view. Bits are 1
 * visible state, 2 enabled state, 4 text, 8 checked, 16 position, and 32 for a full invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.viewparts.OneLineRadioItemView;
import jp.studysapurienglish.everyday.R;

public class SelectableOneLineBinding extends OneLineRadioItemBinding {

    public long mDirtyFlags;

    public SelectableOneLineBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0,
                (OneLineRadioItemView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.radioItemView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPosition(int t) {
        this.mPosition = t;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setChecked(Boolean bool) {
        this.mChecked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setEnabledState(Boolean bool) {
        this.mEnabledState = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setVisibleState(@Nullable Boolean bool) {
        this.mVisibleState = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setText(@Nullable String str) {
        this.mText = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean enabled;
        boolean focusable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean enabledValue = this.mVisibleState;
        Boolean checkedValue = this.mEnabledState;
        String textValue = this.mText;
        Boolean focusableValue = this.mChecked;
        int indexValue = this.mPosition;
        // Each mask is 32 plus one value bit (33, 34, 36, 40, 48), so every view setter runs after
        // invalidateAll and otherwise only when its own value changed. Example: after
        // setChecked(TRUE) alone the flags are 8, only 8 & 40 is non-zero, and only
        // setIsBottom(true) runs.
        long enabledDirty = dirtyFlags & 33;
        if (enabledDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value clears the flag on the
            // view instead of throwing.
            enabled = safeUnbox(enabledValue);
        } else {
            enabled = false;
        }
        long checkedDirty = dirtyFlags & 34;
        boolean checked = checkedDirty != 0 ? ViewDataBinding.safeUnbox(checkedValue) : false;
        long textDirty = dirtyFlags & 36;
        long focusableDirty = dirtyFlags & 40;
        if (focusableDirty != 0) {
            focusable = safeUnbox(focusableValue);
        } else {
            focusable = false;
        }
        long indexDirty = dirtyFlags & 48;
        // Routing of values: the enabled state feeds setCheckBox, position feeds
        // setHorizontalLineVisibility, checked feeds setIsBottom, visible state feeds setIsTop and
        // text feeds setTitleTextView.
        if (checkedDirty != 0) {
            this.radioItemView.setCheckBox(checked);
        }
        if (indexDirty != 0) {
            this.radioItemView.setHorizontalLineVisibility(indexValue);
        }
        if (focusableDirty != 0) {
            this.radioItemView.setIsBottom(focusable);
        }
        if (enabledDirty != 0) {
            this.radioItemView.setIsTop(enabled);
        }
        if (textDirty != 0) {
            this.radioItemView.setTitleTextView(textValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, and every mask in executeBindings includes it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No local fields are observed, so field changes never mark this row dirty.
        return false;
    }
}
