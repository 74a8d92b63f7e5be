/*
 * Abstract data-binding class for the homework pager layout. It exposes the ConstraintLayout root,
 * the ViewPager2, the page indicator tab layout and the current HomeworkPagerViewModel. bind turns
 * an already inflated pager view into a binding, and HomeworkPagerBindingImpl supplies
 * setViewModel and the binding logic.
 */
package app.homework.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel;
import jp.prideno.ecp.android.traininghomework.ui.pager.detail.HomeworkPageIndicatorTabLayout;

public abstract class HomeworkPagerBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ConstraintLayout container;
    public final ViewPager2 viewPager;
    public final HomeworkPageIndicatorTabLayout pageIndicator;
    public HomeworkPagerViewModel viewModel;

    public HomeworkPagerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout container,
            ViewPager2 viewPager,
            HomeworkPageIndicatorTabLayout pageIndicator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }

    public abstract void setViewModel(HomeworkPagerViewModel viewModel);

    // Static factories for R.layout.fragment_homework_pager, as its callers use them.
    public static HomeworkPagerBinding bind(android.view.View view) {
        // Uses no binding component and casts the result. The cast holds only when the view was
        // inflated from fragment_homework_pager.
        return (HomeworkPagerBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_homework_pager);
    }
}
