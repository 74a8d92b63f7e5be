/*
 * Binds a checkable list row. mapBindings walks the row's view tree into four slots, the
 * constructor hands the icon, check box and text to the superclass, and executeBindings copies the
 * view model's showCommentary flag into the check box. A two-bit dirty mask links these steps:
 * setViewModel sets 0x1, invalidateAll sets 0x2, and requestRebind later runs executeBindings with
 * whatever bits have gathered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.zenvenor.commentary.subitem.ZenveNorTrainingItemCommentarySubItemModel;
import jp.studysapurienglish.everyday.R;

public class ChoiceItemBinding extends CheckBoxBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slots 0 and 1, the root and the check box, are found through their binding tags instead
        // of ids, so only the icon and text need entries here. These slot numbers must match the
        // bindings indexes cast below.
        VIEW_ID_MAP.put(android.R.id.icon, 2);
        VIEW_ID_MAP.put(android.R.id.text1, 3);
    }

    public ChoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }
    private ChoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MaterialCheckBox) bindings[1]
            , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings read frees those views for app use. The root is then
        // tagged with this binding so the library can find it again from the view.
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ZenveNorTrainingItemCommentarySubItemModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZenveNorTrainingItemCommentarySubItemModel viewModel = this.viewModel;
        boolean viewModelShowCommentary = false;

        // Both the model bit and the full-pass bit lead here. A null model keeps the default
        // false, so the box is unchecked. The flag is read once per pass, so a later change inside
        // the model shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.showCommentary
                viewModelShowCommentary = viewModel.getShowCommentary();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter calls setChecked only when the box's state differs, so an unchanged
            // value fires no checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelShowCommentary);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout rootLayout;
}
