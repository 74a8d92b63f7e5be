/*
 * Binds a change-category item. setState stores the Item, marks it dirty and schedules a rebind,
 * and executeBindings then copies the item's title, button label and enabled flag onto the views.
 * The dirty bits in mDirtyFlags are read and written only under synchronized(this), so a setter
 * running alongside executeBindings cannot lose a bit.
 */
package app.databinding;

import android.view.View;

public class ButtonItemBinding extends AbstractTextButtonBinding  {

    public ButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once from the layout.
    private ButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the layout's binding tags: slot 0 is the container, slot 1 the label and
        // slot 2 the button. The button is therefore passed before the label, to match the
        // superclass constructor's order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.labelTextView.setTag(null);
        root.setTag(jp.studysapurienglish.everyday.R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setState(app.course.category.changecategory.ChangeCategoryViewHolder.Item state) {
        this.state = state;
        synchronized(this) {
            // Bit 0x1 marks a new state, while invalidateAll uses 0x2. executeBindings tests the
            // mask 0x3, so either bit triggers the update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together inside the lock, so a setState arriving
            // mid-update sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String stateTitle = null;
        int stateButtonLabel = 0;
        app.course.category.changecategory.ChangeCategoryViewHolder.Item state = this.state;
        boolean stateButtonEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null state leaves the title null, the label 0 and enabled false, and those
            // defaults are still written to the views below.
            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
                // read state.buttonLabel
                stateButtonLabel = state.getButtonLabel();
                // read state.buttonEnabled
                stateButtonEnabled = state.getButtonEnabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setEnabled(stateButtonEnabled);
            this.actionButton.setText(stateButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, stateTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops any pending 0x1, which changes nothing, because the mask 0x3
            // reacts to either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
