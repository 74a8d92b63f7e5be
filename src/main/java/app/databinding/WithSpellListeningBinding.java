/*
 * Binds a FrameLayout root that holds a text view and an image button, with no expressions:
 * executeBindings only clears the dirty flags, and no field changes are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

public class WithSpellListeningBinding extends ImageButtonFrameBinding {
    /**
     * The text view goes to slot 1 and the button to slot 2; slot 0 is the root, cast as a
     * FrameLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.with_spell_question_word_en_text_view, 1);
        VIEW_ID_MAP.put(R.id.with_spell_listening_button, 2);
    }

    public WithSpellListeningBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_ID_MAP));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private WithSpellListeningBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from the superclass parameter order: the button comes from slot 2,
        // the root from slot 0 and the text from slot 1.
        super(component, view, 0, (ImageButton) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[1]);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flags at 1, so the binding reports pending work until its first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
