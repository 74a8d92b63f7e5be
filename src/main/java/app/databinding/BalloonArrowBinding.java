/*
 * Binds one nullable Integer, count, to a text view inside a constraint layout whose other mapped
 * view is a Space. setCount marks bit 0x1 dirty and schedules a rebind, and executeBindings takes
 * and clears the flags under the lock, then passes the unboxed value to setText. invalidateAll
 * marks bit 0x2, so the first pass after construction also writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BalloonArrowBinding extends CounterBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Maps the balloon_arrow_space id to slot 2 of the array mapBindings fills; slot 0 is the root
     * and slot 1 is the count view, which is found by its layout tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means count changed and 0x2 means everything must be rebound; any nonzero
     * value is what hasPendingBindings reports as pending.
     */
    public long mDirtyFlags = -1L;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.balloon_arrow_space, 2);
    }
    public BalloonArrowBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are requested because the highest index in use is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BalloonArrowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Space) bindings[2], (TextView) bindings[1]);
        // Clears the binding tag that let mapBindings find this view; setRootTag below then stores
        // this binding on the root.
        this.countView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setCount reports through notifyPropertyChanged; any other id returns
        // false, and a value that is not an Integer fails the cast.
        if (3 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Copying and resetting in one locked step means a setCount that arrives while the
            // text is written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countInt = 0;
        java.lang.Integer count = mCount;
        if ((dirtyFlags & 0x3L) != 0) {


                // read safeUnbox(count)
                countInt = ViewDataBinding.safeUnbox(count);
        }
        // Mask 0x3 covers a count change and a full invalidation; a null count reaches setText as
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // the count holds a string resource id
            this.countView.setText(countInt);
        }
    }
}
