/*
 * Declares a data-bound layout whose one bound view is a RecyclerView, driven by a
 * SelectCategoryViewModel through the abstract setViewModel that a concrete subclass implements.
 * The constructor forwards the binding component, root view and local-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.SelectCategoryViewModel;

public abstract class AbstractCategoryBinding extends ViewDataBinding {

    // bound views

    public final RecyclerView recyclerView;

    public AbstractCategoryBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(SelectCategoryViewModel viewModel);

    public static final int DEFAULT_ID = 0;
}
