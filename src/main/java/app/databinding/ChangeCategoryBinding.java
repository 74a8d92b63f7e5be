/*
 * Abstract binding for the category-change dialog layout that keeps an image view, a content
 * layout, an overlay layout and a recycler view as final fields. A nullable view model sits in the
 * public mViewModel field, and setViewModel is left to a concrete subclass. The constructor hands
 * the local field count to ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class ChangeCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout overlayLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ChangeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.RelativeLayout overlayLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout errorLayout, android.widget.TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * Abstract: a concrete subclass decides how the view model is stored and which views are
     * rebound.
     */
    public abstract void setViewModel(@Nullable jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryViewModel viewModel);

    /**
     * Public and mutable; this class only declares it.
     */
    public jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryViewModel mViewModel;

    // Static factories for R.layout.dialog_change_category, as its callers use them.
    public static ChangeCategoryBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, attachToRoot false and no binding component, so the caller must
        // add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_change_category, null, false, null);
    }
}
