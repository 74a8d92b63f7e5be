/*
 * Binds the curriculum selection screen and feeds the view model's no-choice item into an included
 * IconItemBinding. noChoiceItemLd is observed as local field 0 and the child binding as local
 * field 1. executeBindings passes the LiveData's current value to the child's setItem and then
 * runs the child's pending bindings, while invalidateAll, hasPendingBindings and setLifecycleOwner
 * all reach the child too, so the two bindings stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.selverix.studyprogress.curriculum.CurriculumViewHolder;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumViewModel;
import jp.studysapurienglish.everyday.R;

public class SelectCurriculumBinding extends SelectCurriculumBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // The four slots are laid out as follows: the included list-item layout sits inside slot
        // 1, the content layout; its binding goes to slot 2; and the recycler view, looked up by
        // id, is at slot 3.
        sIncludes = new IncludedLayouts(4);

        sIncludes.setIncludes(1, new String[] { "view_select_curriculum_list_item"}, new int[] { 2}, new int[] { R.layout.view_select_curriculum_list_item});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @Nullable
    public final androidx.core.widget.NestedScrollView scrollView;

    @Nullable
    public final android.widget.LinearLayout contentLayout;

    /**
     * Bit values: 1 means the LiveData changed, 2 the child binding changed, 4 the view model was
     * set, and 8 a full invalidation; the initial -1 keeps everything pending until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public SelectCurriculumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectCurriculumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The local field count of 2 covers the LiveData (field 0) and the child binding (field
        // 1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (app.ui.binding.IconItemBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);

        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];

        this.scrollView.setTag(null);

        this.contentLayout = (android.widget.LinearLayout) bindings[1];

        this.contentLayout.setTag(null);

        // Makes this binding the container of the child so that the child's rebinds are routed
        // through this parent.
        setContainedBinding(this.curriculumListItemBinding);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }

        // A full invalidation reaches the child as well, so all of the included item's views are
        // refreshed.
        this.curriculumListItemBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the child also keeps the whole screen pending.
        if (this.curriculumListItemBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable final SelectCurriculumViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // 27 is the binding id of the view model variable
        this.notifyPropertyChanged(27);

        this.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        final SelectCurriculumViewModel viewModel;

        CurriculumViewHolder.CurriculumRow.NoChoiceItem viewModelNoChoiceItemLdGetValue = null;

        androidx.lifecycle.LiveData<CurriculumViewHolder.CurriculumRow.NoChoiceItem> viewModelNoChoiceItemLd;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.viewModel;

        // Mask 0xd is 1 + 4 + 8 and excludes 2. Example: after setViewModel, dirtyFlags is 4, so 4
        // & 0xd = 4 and the new model's LiveData is registered and read; a value of 2 alone skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0L) {

            if (viewModel != null) {
                viewModelNoChoiceItemLd = viewModel.noChoiceItemLd;
            }
            else {
                viewModelNoChoiceItemLd = null;
            }

            // With a null view model, the LiveData registration is cleared and setItem receives
            // null.
            updateLiveDataRegistration(0, viewModelNoChoiceItemLd);

            if (viewModelNoChoiceItemLd != null) {
                viewModelNoChoiceItemLdGetValue = viewModelNoChoiceItemLd.getValue();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.curriculumListItemBinding.setItem(viewModelNoChoiceItemLdGetValue);
        }

        // Always executed, so changes pending only in the child are applied even when this binding
        // had no bits set.
        ViewDataBinding.executeBindingsOn(this.curriculumListItemBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {

        switch (localFieldId) {
        case 0 :
            return onChangeViewModelNoChoiceItemLd((androidx.lifecycle.LiveData<CurriculumViewHolder.CurriculumRow.NoChoiceItem>) variable, fieldId);
        case 1 :
            return onChangeCurriculumListItemBinding((app.ui.binding.IconItemBinding) variable, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelNoChoiceItemLd(@Nullable final androidx.lifecycle.LiveData<CurriculumViewHolder.CurriculumRow.NoChoiceItem> viewModelNoChoiceItemLd, final int fieldId) {

        // Only field id 0 sets bit value 1; other ids return false.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onChangeCurriculumListItemBinding(@Nullable final IconItemBinding curriculumListItemBinding, final int fieldId) {

        // Only field id 0 sets bit value 2, which the 0xd mask in executeBindings ignores, leaving
        // the child to apply its own change.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // Passing the owner down lets the child observe LiveData under the same lifecycle as this
        // binding.
        this.curriculumListItemBinding.setLifecycleOwner(lifecycleOwner);
    }
}
