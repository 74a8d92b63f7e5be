/*
 * Abstract base for the check-box list row binding. It stores the row's check box and name text
 * view, and keeps the current item in a public field. Subclasses implement setItem to store the
 * item and schedule a rebind that pushes its state into the views.
 */
package app.binding.download;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.download.localstorage.LocalStorageItem;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {
    public final static int ZERO_INDEX = 0;
    /**
     * Holds the value most recently passed to setItem. The field is not final because subclasses
     * assign it on every setItem call before requesting a rebind.
     */
    public LocalStorageItem.SelectableItem item;
    public final MaterialCheckBox checkBox;
    public final TextView nameTextView;

    public CheckableItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
        MaterialCheckBox checkBox,
        TextView nameTextView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.nameTextView = nameTextView;
    }

    public abstract void setItem(LocalStorageItem.SelectableItem item);

    // Static factories for R.layout.view_local_storage_content, as its callers use them.
    public static CheckableItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_local_storage_content with no binding component and returns the binding
        // that layout maps to, typed as this base class.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_local_storage_content, root, attachToRoot, null);
    }
}
