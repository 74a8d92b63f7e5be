/*
 * Binds one string to a text view inside a scroll view. setStringValue and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, and pushes the stored string to the text view if either bit was set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class DescriptionTextBinding extends StringBindingBase {

    // Bindings still to be applied; -1 until the first invalidation
    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;
    public final TextView textView;

    public DescriptionTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two is the array size: mapBindings fills two slots, and the private constructor reads
        // slot 0 as the scroll view and slot 1 as the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DescriptionTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);

        // Storing this binding on the root under R.id.dataBinding links the view back to its
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DescriptionTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_skit_quiz_training_item_commentary_check_question_pager_item,
                parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it leaves only bit 0x2 (rebind all) set. Bit
                // 0x2 alone still makes executeBindings reapply the text.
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
        }
        return false;
    }

    @Override
    public void setStringValue(String StringValue) {
        this.mStringValue = StringValue;
        synchronized(this) {
            // Bit 0x1 marks a new string. notifyPropertyChanged(25) tells observers that property
            // id 25 changed, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setStringValue arriving
            // during the pass therefore sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValue = this.mStringValue;

        // Mask 0x3 covers both bits. For example, flags 0x2 after invalidateAll or 0x1 after
        // setStringValue both cause setText with the current mStringValue, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringValue);
        }
    }
}
