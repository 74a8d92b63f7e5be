/*
 * Binds a SentenceHolder.SentenceItem to a layout whose root is itself the TextView, showing the
 * item's formatted text. setResultModel registers the item as observed local field 0. Setting it,
 * invalidating, or a whole-item change sets a dirty bit and requests a rebind, after which
 * executeBindings writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.commentary.item.SentenceHolder;
import jp.studysapurienglish.everyday.R;

public class ViewTextBoldCompositionPartBindingImpl extends ModelBinding {

    public final TextView textView;
    public long dirtyFlags;

    public ViewTextBoldCompositionPartBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // mapBindings with a count of 1 returns only the root at slot 0, so textView and the root
        // are the same view.
        this.textView = (TextView)ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null)[0];
        this.textView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setResultModel(final SentenceHolder.SentenceItem resultModel) {
        this.updateRegistration(0, resultModel);
        this.resultModel = resultModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SentenceHolder.SentenceItem resultModel = this.resultModel;
        CharSequence charSequence = null;
        // Bit 0x1 from setResultModel and bit 0x2 from invalidateAll both rewrite the text; a null
        // model sets null text.
        if ((dirtyFlags & 0x3) != 0x0L && resultModel != null) {
            charSequence = (CharSequence)resultModel.getFormattedText();
        }
        if ((dirtyFlags & 0x3) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, charSequence);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final SentenceHolder.SentenceItem sentenceItem = (SentenceHolder.SentenceItem)o;
        // Only field id 0, a change of the whole item, marks it dirty; other ids return false and
        // cause no rebind.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
}
