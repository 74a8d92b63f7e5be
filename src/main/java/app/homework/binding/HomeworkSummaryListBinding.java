/*
 * Abstract data-binding class for the homework summary list layout. It exposes the FrameLayout
 * root, the RecyclerView and the current HomeworkSummaryListViewModel. bind wraps an already
 * inflated summary list view, and HomeworkSummaryListBindingImpl provides the binding logic.
 */
package app.homework.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.traininghomework.ui.summaryList.HomeworkSummaryListViewModel;

public abstract class HomeworkSummaryListBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public HomeworkSummaryListViewModel viewModel;

    public HomeworkSummaryListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout container,
            RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(HomeworkSummaryListViewModel viewModel);

    // Static factories for R.layout.fragment_homework_summary_list, as its callers use them.
    public static HomeworkSummaryListBinding bind(android.view.View view) {
        // Passes a null component and the summary list layout id. The cast assumes the view was
        // inflated from that layout.
        return (HomeworkSummaryListBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_homework_summary_list);
    }
}
