/*
 * Wires the lesson list layout to a HomeworkLessonListViewModel; its only binding work is handing
 * that model to the included progress-bar layout. The setter marks dirtyFlags and requests a
 * rebind, and executeBindings consumes the flags. Invalidation and lifecycle owner changes are
 * passed on to the include.
 */
package app.homework.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListViewModel;
import jp.studysapurienglish.everyday.R;

public class HomeworkLessonListBindingImpl extends HomeworkLessonListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slot 0 is the root and holds the progress-bar include at slot 1. Slot 2 is the note text
        // and slot 3 the recycler view, so mapBindings below fills four slots.
        INCLUDES.setIncludes(
                0,
                new String[]{"view_progressbar_mvvm"},
                new int[]{1},
                new int[]{R.layout.view_progressbar_mvvm}
        );
        VIEWS_WITH_IDS.put(R.id.recycler_view, 3);
        VIEWS_WITH_IDS.put(R.id.note_text_view, 2);
    }

    /**
     * Bit 0 records setViewModel and bit 1 records invalidateAll. The all-ones start is
     * overwritten to 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ViewModelBinding progressBar;

    public HomeworkLessonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeworkLessonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order: root, note text, recycler view. Slot
        // 1 is the include, which this class keeps itself.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (RecyclerView) bindings[3]
        );
        container.setTag(null);
        progressBar = (ViewModelBinding) bindings[1];
        if (progressBar != null) {
            progressBar.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Placed after progressBar is set, since invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(HomeworkLessonListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps any flags set during the pass
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeworkLessonListViewModel viewModel = this.viewModel;

        // Either bit forwards the model. executeBindingsOn then lets the include apply whatever it
        // has pending.
        if ((dirtyFlags & 0x3) != 0) { this.progressBar.setViewModel(viewModel); }
        executeBindingsOn(this.progressBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }
}
