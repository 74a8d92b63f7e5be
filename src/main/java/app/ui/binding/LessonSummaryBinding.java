/*
 * Declares the abstract binding for a reported-badge summary row. It holds a root layout, six text
 * views and the ReportedBadgeItem shown, and leaves setItem to a concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.report.reportedBadge.ReportedBadgeViewHolder;

public abstract class LessonSummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView firstView;
    public final TextView secondView;
    public final TextView fifthView;
    public final TextView fourthView;
    public final RelativeLayout rootLayout;
    public final TextView sixthView;
    public final TextView thirdView;

    public ReportedBadgeViewHolder.ReportedBadgeItem item;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields follow argument position rather than parameter names. The RelativeLayout becomes
     * rootLayout, and the first through sixth TextView arguments become firstView through
     * sixthView; the seventh, footerView, is not stored.
     */
    public LessonSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomBorder, TextView piThirdView, TextView piFirstView, TextView piSecondView, TextView titleView, TextView bodyView, TextView dateView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = bottomBorder;
        this.firstView = piThirdView;
        this.secondView = piFirstView;
        this.thirdView = piSecondView;
        this.fourthView = titleView;
        this.fifthView = bodyView;
        this.sixthView = dateView;

    }


    public abstract void setItem(ReportedBadgeViewHolder.ReportedBadgeItem item);

}
