/*
 * Concrete binding that shows a FooterTextItem's text in a single TextView, which is also the
 * layout root. setModel stores the item, sets bit 0x1 and requests a rebind. executeBindings
 * copies getText into the view when that bit or the invalidate bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.course.curriculum.LessonGroupAndLessonViewHolderItem.FooterTextItem;

public class TextOnlyBinding extends app.databinding.ViewCurriculumFooterTextBinding {

    public TextOnlyBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses one slot, because the root view also serves as the text view handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the model is never observed. Edits made inside the item
        // appear only after setModel is called again.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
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
        // 13 is the only id accepted and is routed to setModel; any other id returns false.
        if (13 == variableId) {
            setModel((FooterTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable FooterTextItem Model) {
        // Stored without registration, unlike an observed model, which is why onFieldChange below
        // never has anything to handle.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        FooterTextItem model = mModel;

        // With no model the text stays null and the view shows no text. The constructor's
        // invalidateAll leaves flags at 0x2, which matches 0x3, so the first pass binds whatever
        // model is set, even none.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
