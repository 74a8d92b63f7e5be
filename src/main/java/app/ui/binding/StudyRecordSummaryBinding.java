/*
 * Abstract data-binding class for the study-record summary screen. It exposes the text views for
 * study time, study count and streak days plus the streak container, and holds the
 * StudyRecordSummaryViewModel whose LiveData values the concrete subclass writes into those views.
 * A static bind attaches it to a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel;

public abstract class StudyRecordSummaryBinding extends ViewDataBinding {
    public static final int EMPTY_ID = 0;
    public StudyRecordSummaryViewModel viewModel;
    public final TextView longestStreakDaysTextView;
    public final ConstraintLayout continuousStudyContainer;
    public final TextView studyStreakDaysTextView;
    public final TextView studyCountTextView;
    public final TextView appStudyHoursUnitTextView;
    public final TextView appStudyHoursTextView;
    public final TextView appStudyMinutesTextView;
    public final TextView totalStudyHoursUnitTextView;
    public final TextView totalStudyHoursTextView;
    public final TextView totalStudyMinutesTextView;

    public abstract void setViewModel(StudyRecordSummaryViewModel studyRecordSummaryViewModel);

    /**
     * Fields are taken by parameter position from the subclass's call of twenty views: for example
     * textView2 becomes longestStreakDaysTextView, constraintLayout continuousStudyContainer,
     * textView16 totalStudyHoursTextView and textView18 totalStudyMinutesTextView; the remaining
     * parameters have no field here.
     */
    public StudyRecordSummaryBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19) {
        super(obj, view, i);
        this.longestStreakDaysTextView = textView2;
        this.continuousStudyContainer = constraintLayout;
        this.studyStreakDaysTextView = textView5;
        this.studyCountTextView = textView8;
        this.appStudyHoursUnitTextView = textView10;
        this.appStudyHoursTextView = textView11;
        this.appStudyMinutesTextView = textView13;
        this.totalStudyHoursUnitTextView = textView15;
        this.totalStudyHoursTextView = textView16;
        this.totalStudyMinutesTextView = textView18;
    }

    // Static factories for R.layout.fragment_study_record_summary, as its callers use them.
    public static StudyRecordSummaryBinding bind(android.view.View view) {
        // Binds an existing view instead of inflating one, with no binding component, and casts
        // the result to this type.
        return (StudyRecordSummaryBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_study_record_summary);
    }
}
