/*
 * Declares the study report viewer's binding. It holds two ViewPager2 pagers, the content and
 * footer layouts, a page title view, and two bindable variables: the selected page model and the
 * viewer view model. An implementing subclass maps the views and provides both setters. The bind
 * factory attaches a binding to a view inflated from fragment_study_report_viewer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.DrataViaViewerViewModel;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel;

public abstract class DrataViaViewerBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;
    public final RelativeLayout contentLayout;
    public final RelativeLayout footerLayout;
    public final TextView pageTitle;
    public final ViewPager2 detailPager;
    public SelectedPageViewModel pageViewModel;
    public DrataViaViewerViewModel viewModel;

    public DrataViaViewerBinding(Object bindingComponent, View root, int localFieldCount
        , ViewPager2 viewPager
        , RelativeLayout contentLayout
        , RelativeLayout footerLayout
        , TextView pageTitle
        , ViewPager2 detailPager
     ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.pageTitle = pageTitle;
        this.detailPager = detailPager;
    }

    public static final int DEFAULT_FLAG = 0;

    public abstract void setSelectedPage(SelectedPageViewModel pageViewModel);

    public abstract void setViewModel(DrataViaViewerViewModel viewModel);

    // Static factories for R.layout.fragment_study_report_viewer, as its callers use them.
    public static DrataViaViewerBinding bind(android.view.View view) {
        // Passes no DataBindingComponent, and the cast holds for views inflated from that layout.
        return (DrataViaViewerBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_study_report_viewer);
    }
}
