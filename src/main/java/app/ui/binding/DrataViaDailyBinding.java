/*
 * Abstract binding for the daily study report layout, holding its root layout, the RecyclerView
 * and the DrataViaDailyViewModel that a subclass binds; bind wraps an already inflated view of
 * that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel;

public abstract class DrataViaDailyBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;

    /**
     * Set through setViewModel by a subclass; may be null.
     */
    public DrataViaDailyViewModel viewModel;

    public DrataViaDailyBinding(
            Object bindingComponent, View root, int integer,
            RelativeLayout rootLayout,
            RecyclerView recyclerView) {
        super(bindingComponent, root, integer);

            this.rootLayout = rootLayout;
            this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable DrataViaDailyViewModel viewModel);

    // Static factories for R.layout.fragment_study_report_daily, as its callers use them.
    public static DrataViaDailyBinding bind(android.view.View view) {
        // Null selects the default binding component; the cast holds only if the mapper maps this
        // layout to a DrataViaDailyBinding subtype.
        return (DrataViaDailyBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_study_report_daily);
    }
}
