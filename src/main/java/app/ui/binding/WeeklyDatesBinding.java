/*
 * Exposes the seven date views of the week strip as public fields and declares setModel for a
 * DrataViaWeeklyDatesViewModel. The constructor's view parameters run in alphabetical order,
 * Friday first and Wednesday last, not in weekday order, so a subclass must pass its mapped views
 * in that order. The bind factory attaches a binding to an already inflated
 * fragment_study_report_weekly_date view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesViewModel;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.parts.DrataViaDateView;

/**
 * Base for the week strip layout, holding one DrataViaDateView per weekday.
 */
public abstract class WeeklyDatesBinding extends ViewDataBinding {

    public final DrataViaDateView fridayView;

    public final DrataViaDateView mondayView;

    public final DrataViaDateView saturdayView;

    public final DrataViaDateView sundayView;

    public final DrataViaDateView thursdayView;

    public final DrataViaDateView tuesdayView;

    public final DrataViaDateView wednesdayView;

    /**
     * Parameter order is friday, monday, saturday, sunday, thursday, tuesday, wednesday. Each
     * argument is stored unchanged in the field for the same day.
     */
    public WeeklyDatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrataViaDateView fridayView
        , DrataViaDateView mondayView
        , DrataViaDateView saturdayView
        , DrataViaDateView sundayView
        , DrataViaDateView thursdayView
        , DrataViaDateView tuesdayView
        , DrataViaDateView wednesdayView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fridayView = fridayView;
        this.mondayView = mondayView;
        this.saturdayView = saturdayView;
        this.sundayView = sundayView;
        this.thursdayView = thursdayView;
        this.tuesdayView = tuesdayView;
        this.wednesdayView = wednesdayView;
    }

    public abstract void setModel(DrataViaWeeklyDatesViewModel model);

    public static final int NO_INDEX = 0;

    // Static factories for R.layout.fragment_study_report_weekly_date, as its callers use them.
    public static WeeklyDatesBinding bind(android.view.View view) {
        // A null binding component is passed and the result is cast to this base type.
        return (WeeklyDatesBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_study_report_weekly_date);
    }
}
