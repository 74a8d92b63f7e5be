/*
 * Binds a TextItem to a single TextView. setItem registers the item for change callbacks and marks
 * it dirty. executeBindings then reads the item's text and design pattern, resolves the pattern's
 * color and dimension resources through the root's context, and applies text, color and pixel
 * size. Observable changes on the item arrive through onFieldChange and onChangeItem, which set
 * the same dirty bit as setItem.
 */
package app.databinding;

import android.view.View;

public class TextItemBinding extends ItemTextBaseBinding  {

    public final android.widget.TextView textView;

    public TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once from the layout.
    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides the single observer slot in which setItem registers
        // the item.
        super(bindingComponent, root, 1);
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        root.setTag(jp.studysapurienglish.everyday.R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setItem(app.commentary.item.TextHolder.TextItem Item) {
        // Registering in slot 0 replaces any earlier registration, so changes on a previous item
        // no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 means the item changed and 0x2 comes from invalidateAll; executeBindings
            // accepts either through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String itemText = null;
        int itemTextColor = 0;
        app.commentary.item.TextHolder.TextItem.TextStyle itemDesignPattern = null;
        app.commentary.item.TextHolder.TextItem item = this.item;
        int itemDesignPatternColorRes = 0;
        float textViewAndroidxDatabindingViewDataBindingGetRootElementsAtIndex0AndroidContentContextGetResourcesGetDimensionItemDesignPatternTextSizeRes = 0f;
        android.content.Context textViewAndroidxDatabindingViewDataBindingGetRootElementsAtIndex0AndroidContentContext = null;
        int itemDesignPatternTextSizeRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item or design pattern leaves the text null and both resource ids 0, and the
            // lookups below still run with those values.
            if (item != null) {
                // read item.designPattern
                itemDesignPattern = item.getDesignPattern();
                // read item.text
                itemText = item.getText();
            }

            if (itemDesignPattern != null) {
                // read item.designPattern.textSizeRes
                itemDesignPatternTextSizeRes = itemDesignPattern.getTextSizeResource();
                // read item.designPattern.colorRes
                itemDesignPatternColorRes = itemDesignPattern.getResourceColor();
            }

            // read textView.getContext().getResources().getDimension(item.designPattern.textSizeRes)
            textViewAndroidxDatabindingViewDataBindingGetRootElementsAtIndex0AndroidContentContextGetResourcesGetDimensionItemDesignPatternTextSizeRes = getRoot().getContext().getResources().getDimension(itemDesignPatternTextSizeRes);
            // read textView.getContext()
            textViewAndroidxDatabindingViewDataBindingGetRootElementsAtIndex0AndroidContentContext = getRoot().getContext();
            // ContextCompat.getColor resolves the color resource against the context, consistently
            // across API levels.
            itemTextColor = androidx.core.content.ContextCompat.getColor(textViewAndroidxDatabindingViewDataBindingGetRootElementsAtIndex0AndroidContentContext, itemDesignPatternColorRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText);
            this.textView.setTextColor(itemTextColor);
            // getDimension already returns pixels, so COMPLEX_UNIT_PX avoids the second scaling
            // that setTextSize's default scaled unit would apply.
            this.textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textViewAndroidxDatabindingViewDataBindingGetRootElementsAtIndex0AndroidContentContextGetResourcesGetDimensionItemDesignPatternTextSizeRes);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the slot setItem registered, so its changes are routed to onChangeItem,
        // and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.commentary.item.TextHolder.TextItem) variable, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the dirty bit and returns true, and returning true lets the caller
     * schedule the rebind. Other field ids return false and change nothing.
     */
    public boolean onChangeItem(app.commentary.item.TextHolder.TextItem Item, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }

}
