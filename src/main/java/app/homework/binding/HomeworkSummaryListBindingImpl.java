/*
 * Binds the homework summary list layout to a HomeworkSummaryListViewModel. The model's isEmpty
 * LiveData feeds the included empty-state view, and the model feeds the included progress bar.
 * isEmpty is observed as local field 0, so its updates go through onFieldChange into the dirty
 * bits. executeBindings applies only the updates those bits call for, then runs both includes.
 */
package app.homework.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.traininghomework.ui.summaryList.HomeworkSummaryListViewModel;
import jp.studysapurienglish.everyday.R;

public class HomeworkSummaryListBindingImpl extends HomeworkSummaryListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Two includes hang off root slot 0: the empty view at 1 and the progress bar at 2. The
        // recycler view takes slot 3, so four slots are mapped.
        INCLUDES.setIncludes(0, new String[]{"view_homework_empty", "view_progressbar_mvvm"},
                new int[]{1, 2}, new int[]{R.layout.view_homework_empty, R.layout.view_progressbar_mvvm});
        VIEWS_WITH_IDS.put(R.id.recycler_view, 3);
    }

    /**
     * Bit 0 tracks isEmpty changes, bit 1 setViewModel and bit 2 invalidateAll.
     */
    public long dirtyFlags = -1;
    public final EmptyStateBaseBinding emptyView;
    public final ViewModelBinding progressBar;

    public HomeworkSummaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeworkSummaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves the single LiveData observation used as field 0.
        super(bindingComponent, view, 1,
                (FrameLayout) bindings[0],
                (RecyclerView) bindings[3]
        );
        container.setTag(null);
        emptyView = (EmptyStateBaseBinding) bindings[1];
        if (emptyView != null) {
            emptyView.mContainingBinding = this;
        }
        progressBar = (ViewModelBinding) bindings[2];
        if (progressBar != null) {
            progressBar.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Comes after both include fields are set, since invalidateAll touches each of them.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData viewModelIsEmpty,
            int fieldId) {
        // Only change id 0 dirties bit 0 and is reported as handled, which leads to a rebind.
        // Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeworkSummaryListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Integer viewModelIsEmpty = null;
        LiveData viewModelIsEmpty1 = null;

        synchronized (this) {
            // Flags are read and reset under the same lock the setters use, so marks made at the
            // same time carry into the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeworkSummaryListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIsEmpty1 = viewModel.isEmpty;
            }
            // Moves the observation to the current isEmpty LiveData, or stops observing when there
            // is none, so later updates set bit 0.
            updateLiveDataRegistration(0, viewModelIsEmpty1);

            if (viewModelIsEmpty1 != null) {
                // The value is cast to Integer. It stays null when the model, the LiveData or its
                // value is missing.
                viewModelIsEmpty = (Integer) viewModelIsEmpty1.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyView.setVisibilityValue(viewModelIsEmpty);
        }
        // For example, an isEmpty update alone gives flags 1, which passes 0x7 but not 0x6, so
        // only the empty view is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setViewModel(viewModel);
        }
        executeBindingsOn(this.emptyView);
        executeBindingsOn(this.progressBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) return true;
        if (this.progressBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        emptyView.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }
}
