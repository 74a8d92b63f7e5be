/*
 * Concrete binding for a ConstraintLayout-rooted score-add layout. It maps two slots, the root and
 * one text view keyed in ID_MAP, and binds no expressions, so dirtyFlags only marks whether a pass
 * is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class ToeicScoreAddBinding extends BaseToeicScoreAddBinding {
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(R.id.toeic_score__add_text_sub, 1);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ToeicScoreAddBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots are used: 0 for the root and 1 for the text view found through ID_MAP.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ID_MAP));
    }

    private ToeicScoreAddBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The text view in slot 1 goes to the base class, which does not store it.
        super(dataBindingComponent, view, 0, (TextView) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 1 and queues the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding

    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
