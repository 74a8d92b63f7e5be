/*
 * Binding for a quiz sub-item layout with three views besides the root and no bound expressions,
 * so executeBindings only clears the dirty flag. It can be built from views directly, from a root
 * view through mapBindings, or by the static inflate, which inflates the layout and returns the
 * binding created for it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.seldarix.ui.viewparts.TrainingItemNoView;
import jp.studysapurienglish.everyday.R;
import androidx.databinding.DataBindingComponent;

public class TrainingItemNoBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TrainingItemNoView trainingItemNoView;
    public static final int sDefault = 0;

    public TrainingItemNoBinding(Object bindingComponent,
            View root
            , int localFieldCount
            , RecyclerView recyclerView
            , TextView titleView
            , TrainingItemNoView trainingItemNoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.trainingItemNoView = trainingItemNoView;
    }

    /**
     * Declared before the static block below. Static initializers run in textual order, so moving
     * the block above this line would make put run on a null map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public LinearLayout mboundView0;
    /**
     * -1 sets every bit until invalidateAll, which the root constructor calls, replaces it with 1.
     */
    public long mDirtyFlags = -1L;

        static {
            sViewsWithIds.put(R.id.training_item_no_view, 1);
            sViewsWithIds.put(R.id.question_text_view, 2);
            sViewsWithIds.put(R.id.choices_recycler_view, 3);
        }

        public TrainingItemNoBinding(DataBindingComponent bindingComponent, View root) {
            // Four slots: slot 0 is the root LinearLayout and slots 1 to 3 come from the id map.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        }

        private TrainingItemNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passes slots 3, 2 and 1 in the order the view constructor takes them, with no
            // observable fields.
            this(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TrainingItemNoView) bindings[1]);
            this.mboundView0 = ((LinearLayout) bindings[0]);
            this.mboundView0.setTag((Object)null);
            // Stores this binding on the root under R.id.dataBinding, the tag the data binding
            // library reads to find a view's binding.
            root.setTag(R.id.dataBinding, this);
            this.invalidateAll();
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

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static TrainingItemNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. attachToRoot follows LayoutInflater, so with false the
        // parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_skit_quiz_training_sub_item, root, attachToRoot, null);
    }
}
