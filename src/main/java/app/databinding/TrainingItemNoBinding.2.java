package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.seldarix.ui.viewparts.TrainingItemNoView;
import jp.studysapurienglish.everyday.R;
import androidx.databinding.DataBindingComponent;

public class TrainingItemNoBinding extends TrainingItemNoBindingBase  {
    /**
     * Ids map the item number view, question text and choices list to slots 1 to 3. Slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's o() call replaces this with 1.
     */
    public long mDirtyFlags = -1L;

        static {
            sViewsWithIds.put(R.id.training_item_no_view, 1);
            sViewsWithIds.put(R.id.question_text_view, 2);
            sViewsWithIds.put(R.id.choices_recycler_view, 3);
        }

        public TrainingItemNoBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        }

        private TrainingItemNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Local field count 0: this layout binds no expressions, so nothing is observed.
            super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TrainingItemNoView) bindings[1]);
            this.mboundView0 = ((LinearLayout) bindings[0]);
            this.mboundView0.setTag((Object)null);
            root.setTag(R.id.dataBinding, this);
            this.o();
        }

        @Override
        public void executeBindings() {
            synchronized (this){
                this.mDirtyFlags=0;
            }
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.w();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observed fields to report changes for.
        return false;
    }
    }
