/*
 * Concrete binding for the tutorial dialog. The constructor maps the arrow, background, text
 * container and text views by ID, passes them to the base, tags the root with this binding and
 * marks itself dirty. No variable is bound, so executeBindings only resets the dirty flag, and
 * every view keeps what the layout or caller set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class TutorialBindingImpl extends TutorialBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These six IDs fill slots 1 to 6 of the seven-slot array; slot 0 is the root
        // ConstraintLayout, whose tag the constructor clears.
        VIEWS_WITH_IDS.put(R.id.background_view, 1);
        VIEWS_WITH_IDS.put(R.id.tutorial_text_container, 2);
        VIEWS_WITH_IDS.put(R.id.tutorial_title_text_view, 3);
        VIEWS_WITH_IDS.put(R.id.tutorial_message_text_view, 4);
        VIEWS_WITH_IDS.put(R.id.arrow_negative_margin_space, 5);
        VIEWS_WITH_IDS.put(R.id.arrow_view, 6);
    }

    public TutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    // Receives the views found by mapBindings so they can be handed to the base constructor
    private TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (Space) bindings[5], (View) bindings[6], (View) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit, set here and cleared in executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
