/*
 * Binds an outgoing deleted-message system item to a row with two texts: the creation time and the
 * deleted-message text. Nothing is observed; setItem and invalidateAll set bits in dirtyFlags, and
 * executeBindings writes both texts whenever either bit is set.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

public class TextItemBinding extends AbstractTextItemBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    // dirty flag
    public long dirtyFlags = -1L;

    public TextItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 root, 1 titleText, 2 textView; there are no id lookups and no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TextItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {

        // localFieldCount 0 means no observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all of the expressions.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full refresh and 0x1 the item; the single mask 0x3 covers both.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns true if one of the variables have changed. This is used by
     * Binding classes to determine if the strongly referenced Observable
     * values need to be swapped out.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setItem(@Nullable app.chat.detail.secondary.OutgoingSystemDeletedViewModel item) {
        this.item = item;
        synchronized(this) {
            // Any setItem call, including one with the same item, re-reads both texts on the next
            // pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits inside the lock means a setItem during the pass is kept for the
            // next one.
            this.dirtyFlags = 0;
        }
        java.lang.String viewmodelFormattedCreatedAt = null;
        android.text.SpannableString viewmodelDeletedMessageText = null;
        app.chat.detail.secondary.OutgoingSystemDeletedViewModel viewmodel = item;

        // Example: after setItem, dirtyFlags is 0x1 and both texts are read; a null item leaves
        // both null, which a TextView shows as empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.formattedCreatedAt
                    viewmodelFormattedCreatedAt = viewmodel.formattedCreatedAt;
                    // read viewmodel.deletedMessageText
                    viewmodelDeletedMessageText = viewmodel.deletedMessageText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelFormattedCreatedAt);
            // deletedMessageText is passed as a CharSequence, so the spans of the SpannableString
            // are kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewmodelDeletedMessageText);
        }
    }
}
