/*
 * Abstract base for the binding of a single study-report day cell, holding its date text, weekday
 * text and status image. It offers an inflate factory for view_study_report_date that builds the
 * cell and its binding in one call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReportDayBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final TextView dateTextView;
    public final TextView dayOfWeekTextView;
    public final ImageView reportStatusImageView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ReportDayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateTextView, TextView dayOfWeekTextView, ImageView reportStatusImageView

        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.dayOfWeekTextView = dayOfWeekTextView;
        this.reportStatusImageView = reportStatusImageView;
    }

    // Static factories for R.layout.view_study_report_date, as its callers use them.
    public static ReportDayBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding library with no binding component; attachToRoot
        // decides whether the new views are added to root.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_study_report_date, root, attachToRoot, null);
    }
}
