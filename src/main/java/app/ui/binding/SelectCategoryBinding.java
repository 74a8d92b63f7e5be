/*
 * Binds the category selection screen and drives an included list-item binding that shows the view
 * model's no-choice item. noChoiceItemLd is observed as local field 0 and the included binding as
 * local field 1; setViewModel, invalidateAll and LiveData changes set bits in dirtyFlags.
 * executeBindings hands the current LiveData value to the child's setItem, then forces the child
 * to execute, so parent and child update in one pass. Invalidation, pending checks and the
 * lifecycle owner are also passed down to the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.selverix.studyprogress.category.CategoryViewHolder;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryViewModel;
import jp.studysapurienglish.everyday.R;

public class SelectCategoryBinding extends SelectCategoryBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // The four slots are laid out as follows: the included layout sits inside slot 1, the
        // content layout; its binding is stored at slot 2; and the recycler view, found by id, is
        // at slot 3.
        sIncludes = new IncludedLayouts(4);

        sIncludes.setIncludes(1, new String[] { "view_select_category_list_item"}, new int[] { 2}, new int[] { R.layout.view_select_category_list_item});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @Nullable
    public final androidx.core.widget.NestedScrollView scrollView;

    @Nullable
    public final android.widget.LinearLayout contentLayout;

    /**
     * Bit values: 1 means the LiveData changed, 2 the included binding changed, 4 the view model
     * was replaced, and 8 a full invalidation.
     */
    public long dirtyFlags = -1;

    public SelectCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The local field count of 2 reserves field 0 for the LiveData and field 1 for the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (app.ui.binding.TextItemBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);

        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];

        this.scrollView.setTag(null);

        this.contentLayout = (android.widget.LinearLayout) bindings[1];

        this.contentLayout.setTag(null);

        // Links the child to this binding so that its rebind requests are coordinated through this
        // parent.
        setContainedBinding(this.categoryListItemBinding);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }

        // The child is invalidated as well, so a full rebind also refreshes the included item's
        // own views.
        this.categoryListItemBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The screen counts as pending while the child has unapplied changes, even when none of
        // its own bits are set.
        if (this.categoryListItemBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable final SelectCategoryViewModel viewModel) {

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

        final SelectCategoryViewModel viewModel;

        CategoryViewHolder.CategoryRow.NoChoiceItem viewModelNoChoiceItemLdGetValue = null;

        androidx.lifecycle.LiveData<CategoryViewHolder.CategoryRow.NoChoiceItem> viewModelNoChoiceItemLd;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.viewModel;

        // Mask 0xd is 1 + 4 + 8 and leaves out 2, so a change reported by the child alone does not
        // read the LiveData again. Example: dirtyFlags 2 gives 2 & 0xd = 0, and only the child
        // executes.
        if ((dirtyFlags & 0xdL) != 0L) {

            if (viewModel != null) {
                viewModelNoChoiceItemLd = viewModel.noChoiceItemLd;
            }
            else {
                viewModelNoChoiceItemLd = null;
            }

            // Registering again on each pass follows a replaced view model's LiveData; for a null
            // model, the registration is cleared and setItem receives null.
            updateLiveDataRegistration(0, viewModelNoChoiceItemLd);

            if (viewModelNoChoiceItemLd != null) {
                viewModelNoChoiceItemLdGetValue = viewModelNoChoiceItemLd.getValue();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.categoryListItemBinding.setItem(viewModelNoChoiceItemLdGetValue);
        }

        // Runs outside any mask check, so the child's own pending changes are applied even when
        // nothing in this binding was dirty.
        ViewDataBinding.executeBindingsOn(this.categoryListItemBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {

        switch (localFieldId) {
        case 0 :
            return onChangeViewModelNoChoiceItemLd((androidx.lifecycle.LiveData<CategoryViewHolder.CategoryRow.NoChoiceItem>) variable, fieldId);
        case 1 :
            return onChangeCategoryListItemBinding((app.ui.binding.TextItemBinding) variable, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelNoChoiceItemLd(@Nullable final androidx.lifecycle.LiveData<CategoryViewHolder.CategoryRow.NoChoiceItem> viewModelNoChoiceItemLd, final int fieldId) {

        // Notifications with a field id other than 0 are ignored and request no rebind.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onChangeCategoryListItemBinding(@Nullable final TextItemBinding categoryListItemBinding, final int fieldId) {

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

        // The child receives the same owner, so the LiveData it binds is observed against the same
        // lifecycle as the parent.
        this.categoryListItemBinding.setLifecycleOwner(lifecycleOwner);
    }
}
