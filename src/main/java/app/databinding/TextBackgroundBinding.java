/*
 * Concrete binding that shows a TagLabelItem as a TextView: the label becomes its text, and a
 * drawable taken from the item's design pattern becomes its background. setModel and change
 * notifications from the registered model both set bit 0x1 and request a rebind. executeBindings
 * then takes the flags and, when 0x1 or the invalidate bit 0x2 is set, reads the text and resource
 * id and writes both to the root view.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import app.commentary.item.TagLabelHolder.TagLabelItem;
import app.commentary.item.TagLabelHolder.TagLabelItem.TagDesignPattern;

public class TextBackgroundBinding extends app.databinding.TrainingModelBinding {

    @androidx.annotation.NonNull
    public final TextView mboundView0;

    public TextBackgroundBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses a single slot holding the root TextView itself, with no includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot in which setModel registers the
        // model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted, and it is routed to setModel; any other id returns
        // false.
        if (13 == variableId) {
            setModel((TagLabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable TagLabelItem Model) {
        // Registers the item under slot 0 and replaces the previous item's registration, so later
        // property changes on the same item reach onChangeModel and rebind without another
        // setModel call.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TagLabelItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TagLabelItem model, int fieldId) {
        // Only field id 0 marks the model dirty; a notification for any other field id returns
        // false and triggers nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagDesignPattern modelDesignPattern = null;
        java.lang.String modelLabelText = null;
        int modelDesignPatternColorRes = 0;
        TagLabelItem model = mModel;
        Drawable modelDesignPatternColorResDrawable = null;

        // 0x3 covers the model bit and the invalidate bit. After construction the flags are 0x2,
        // and 0x2 & 0x3 is nonzero, so the label is bound on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelLabelText = model.getLabelText();
                    modelDesignPattern = model.getDesignPattern();
                }

                if (modelDesignPattern != null) {
                    modelDesignPatternColorRes = modelDesignPattern.getResourceColor();
                }

                // The drawable is resolved through the root view's context, so it follows that
                // context's theme and configuration.
                Context context = getRoot().getContext();
                modelDesignPatternColorResDrawable = ContextCompat.getDrawable(context, modelDesignPatternColorRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The id from getResourceColor is loaded as a drawable and becomes the whole
            // background, replacing any background set by the layout.
            this.mboundView0.setBackground(modelDesignPatternColorResDrawable);
            // A null label text leaves the view showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelLabelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
