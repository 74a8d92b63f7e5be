/*
 * Shows a TOEIC score screen whose container visibility follows the view model's
 * emptyViewVisibilityLd LiveData, and passes the same view model to an included progress-bar
 * layout. setViewModel, a LiveData change and invalidateAll set dirty bits 2, 1 and 4, and each
 * leads to a rebind. executeBindings then reads and clears the bits under the lock and applies
 * only what they cover. The included binding shares this binding's lifecycle owner and rebind
 * path, and its pending work counts as this binding's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel;
import jp.studysapurienglish.everyday.R;

public class ToeicScoreBindingImpl extends ToeicScoreBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout container;
    public long dirtyFlags;
    public final FrameLayout root;
    public final ViewModelBinding progressBar;

    public ToeicScoreBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: 0 root, 1 container, 2 included progress bar, 3 recycler view, 4 tutorial
        // image, 5 tutorial contents, 6 add button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views of the layout, mapped once.
    private ToeicScoreBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order differs from the slot order: the button comes from slot 6 and the
        // recycler view from slot 3.
        super(dataBindingComponent, view, 1, (Button) bindings[6], (RecyclerView) bindings[3], (LinearLayout) bindings[5], (ImageView) bindings[4]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.root = frameLayout;
        frameLayout.setTag(null);
        ViewModelBinding viewModelBinding = (ViewModelBinding) bindings[2];
        this.progressBar = viewModelBinding;
        if (viewModelBinding != null) {
            viewModelBinding.mContainingBinding = this;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.ToeicScoreBinding
    public void setViewModel(ToeicScoreViewModel toeicScoreViewModel) {
        this.viewModel = toeicScoreViewModel;
        synchronized (this) {
            // Bit 2 marks a new model, and executeBindings uses it both to re-register the
            // LiveData and to pass the model to the progress bar.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        LiveData liveData;
        int i;
        Integer num;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToeicScoreViewModel toeicScoreViewModel = this.viewModel;
        // If only the LiveData changed, then j = 1: j & 7 = 1 refreshes visibility, while j & 6 =
        // 0 leaves the progress bar's model untouched.
        long j2 = j & 7;
        if (j2 != 0) {
            if (toeicScoreViewModel != null) {
                liveData = toeicScoreViewModel.emptyViewVisibilityLd;
            } else {
                liveData = null;
            }
            // Re-registering at local field 0 moves the observer to the current LiveData, or drops
            // it when the model is null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                num = (Integer) liveData.getValue();
            } else {
                num = null;
            }
            // A null model or an unset value unboxes to 0, which setVisibility treats as
            // View.VISIBLE.
            i = ViewDataBinding.safeUnbox(num);
        } else {
            i = 0;
        }
        // Only a new model (bit 2) or a full invalidation (bit 4) passes the model to the included
        // binding again.
        if ((j & 6) != 0) {
            this.progressBar.setViewModel(toeicScoreViewModel);
        }
        if (j2 != 0) {
            this.container.setVisibility(i);
        }
        // The included binding runs after this binding's values are set.
        executeBindingsOn(this.progressBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own covers both the visibility update and the progress-bar update in
            // executeBindings.
            this.dirtyFlags = 4;
        }
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.progressBar.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Local field 0 holds emptyViewVisibilityLd, which executeBindings registers there.
        return onChangeViewModelEmptyViewVisibilityLd((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    private boolean onChangeViewModelEmptyViewVisibilityLd(androidx.lifecycle.MutableLiveData observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = fVar;
        fVar.setIncludes(0, new String[]{"view_progressbar_mvvm"}, new int[]{2}, new int[]{R.layout.view_progressbar_mvvm});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 3);
        sparseIntArray.put(R.id.toeic_score__tutorial_image, 4);
        sparseIntArray.put(R.id.toeic_score__tutorial_contents, 5);
        sparseIntArray.put(R.id.add_button, 6);
    }
}
