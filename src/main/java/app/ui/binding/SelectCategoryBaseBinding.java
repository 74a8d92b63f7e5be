/*
 * Abstract binding base for the category selection screen. It holds the SelectCategoryViewModel,
 * the binding of an included list-item layout and the RecyclerView, and subclasses supply the
 * model through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryViewModel;

public abstract class SelectCategoryBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public SelectCategoryViewModel viewModel;

    @Nullable
    public final app.ui.binding.TextItemBinding categoryListItemBinding;

    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Both views may be null at this level; the base only stores them and leaves any null handling
     * to subclasses.
     */
    public SelectCategoryBaseBinding(final Object component, final View root, final int localFieldCount, @Nullable final app.ui.binding.TextItemBinding categoryListItemBinding, @Nullable final androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.categoryListItemBinding = categoryListItemBinding;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable final SelectCategoryViewModel viewModel);
}
