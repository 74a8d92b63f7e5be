/*
 * Binds a layout whose root LinearLayout includes two two-line radio items, an all choice on the
 * left and a filter choice on the right, and ticks the one matching the view model's keyboard
 * type. Dirty bits mark what changed: 1 and 2 for the included items, 4 for a new view model, 8
 * for a full rebind. Setters and invalidateAll set bits and request a rebind; executeBindings
 * takes and clears them, then fills both items and runs their bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;
import app.ui.course.curriculum.listeners.KeyboardViewHolder;
import lesson.scope.FilterScope;
import androidx.databinding.DataBindingComponent;

public class KeyboardFilterBinding extends TwoLineSelectBinding  {
    /**
     * Binding slot 0, the root, contains two view_selectable_two_line includes placed in slots 1
     * and 2, out of three slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_selectable_two_line", "view_selectable_two_line"}, new int[]{1, 2}, new int[]{R.layout.view_selectable_two_line, R.layout.view_selectable_two_line});
    }

    public KeyboardFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private KeyboardFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, one per included item; slot 2 becomes leftView and slot 1
        // rightView.
        super(bindingComponent, root, 2, (TwoLineRadioItemBinding) bindings[2], (TwoLineRadioItemBinding) bindings[1]);

        if (this.leftView != null) {
            this.leftView.mContainingBinding = this;
        }

        if (this.rightView != null) {
            this.rightView.mContainingBinding = this;
        }

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // Marks the given dirty flag when an included item binding reports a change
    private boolean onChangeIncludedView(TwoLineRadioItemBinding binding, int index, long flag) {
        // Only field id 0 from an item counts; onFieldChange routes local field 0 here with bit 1
        // and local field 1 with bit 2.
        if(index != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public void setViewModel(KeyboardViewHolder.KeyboardItem newItem) {
        this.mViewModel = newItem;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCurrent;
        synchronized (this){
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next pass.
            dirtyFlagsCurrent=this.mDirtyFlags;
            this.mDirtyFlags=0;
        }
        KeyboardViewHolder.KeyboardItem viewModel = this.mViewModel;
        // bit 4: view model changed, bit 8: full rebind
        long flagsON = 0xcL & dirtyFlagsCurrent;
        boolean isFilterType;
        boolean isAllType;

        // A null view model leaves both items unchecked. Example: type FILTER gives isAllType
        // false and isFilterType true, so only the right item is ticked.
        if (flagsON != 0 && viewModel != null){
            FilterScope keyboardType = viewModel.getKeyboardType();
            isFilterType = true;
            isAllType = keyboardType == FilterScope.ALL;
            if (keyboardType != FilterScope.FILTER) {
                isFilterType = false;
            }
        } else {
            isAllType = false;
            isFilterType = false;
        }

        // Texts, indexes and enabled states are written only on a full rebind; the right item is
        // left disabled.
        if((dirtyFlagsCurrent & 8L) !=0){
            this.leftView.setIndex(8);
            this.leftView.setEnabled(Boolean.TRUE )  ;
            this.leftView.setChecked(Boolean.FALSE   )  ;
            this.leftView.setTitle(this.getRoot().getResources().getString(R.string.keyboard__all_title));
            this.leftView.setSubtitle(this.getRoot().getResources().getString(R.string.keyboard__all_description_no_line_break));
            this.rightView.setIndex(0);
            this.rightView.setEnabled(Boolean.FALSE);
            this.rightView.setChecked(Boolean.FALSE);
            this.rightView.setTitle(this.getRoot().getResources().getString(R.string.keyboard__filter_title));
            this.rightView.setSubtitle(this.getRoot().getResources().getString(R.string.keyboard__filter_description_no_line_break));
        }

        // Runs after the full-rebind block, so the FALSE defaults set there are replaced by the
        // view-model result.
        if (flagsON != 0) {
            this.leftView.setChecked(isAllType);
            this.rightView.setChecked(isFilterType);
        }

        executeBindingsOn(this.rightView);
        executeBindingsOn(this.leftView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.rightView.hasPendingBindings()) {
            return true;
        } else if(this.leftView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 8 alone drives both the static block and, through
            // 0xc, the checked states.
            this.mDirtyFlags = 8L;
        }

        this.rightView.invalidateAll();
        this.leftView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludedView((TwoLineRadioItemBinding) object, fieldId, 1L);
            case 1:
                return this.onChangeIncludedView((TwoLineRadioItemBinding) object, fieldId, 2L);
            default:
                return false;
        }
    }
}
