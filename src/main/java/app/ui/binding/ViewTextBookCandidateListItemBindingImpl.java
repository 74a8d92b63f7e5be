/*
 * Binds a text book candidate row by showing the candidate's name in its title text view. setModel
 * stores a CandidateItem and sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind;
 * executeBindings reads the name when either bit is set and writes it through
 * TextViewBindingAdapter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dratavia.textbook.candidate.CandidateViewHolder.CandidateItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.studysapurienglish.everyday.R;

public class ViewTextBookCandidateListItemBindingImpl extends SimpleTextBinding {

    /**
     * All bits set so the first executeBindings writes the title.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ViewTextBookCandidateListItemBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // With no id map, both slots, the root and the title text view, are found through binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewTextBookCandidateListItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);

        this.rootLayout =
                (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag once the title view is located.
        this.titleTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // The model is not observed; a changed name needs another setModel call.
        return false;
    }

    @Override
    public void setModel(@Nullable CandidateItem model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding with that id.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setModel's bit for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleString = null;
        CandidateItem model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves titleString null, so the title shows empty.
            if (model != null) {
                titleString = model.getName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, titleString);
        }
    }
}
