/*
 * Inflates or wraps a layout whose root must be a FrameLayout and exposes its icon view and start
 * button. inflate delegates to bind, so both paths resolve the same two ids, icon_view and
 * start_button, through a single constructor call.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_mile_za_training_self_assessment_start
 * (MileZaTrainingSelfAssessmentStartFragment): the curriculum icon and the start button.
 */
public final class FragmentMileZaTrainingSelfAssessmentStartBinding {
    public final FrameLayout root;
    public final CurriculumIconView iconView;
    public final Button startButton;

    private FragmentMileZaTrainingSelfAssessmentStartBinding(FrameLayout root, CurriculumIconView iconView,
            Button startButton) {
        this.root = root;
        this.iconView = iconView;
        this.startButton = startButton;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentMileZaTrainingSelfAssessmentStartBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_mile_za_training_self_assessment_start, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root cast throws ClassCastException for a non-FrameLayout view, while a missing
     * icon_view or start_button id only leaves that field null; the generic findViewById results
     * take their types from the constructor parameters.
     */
    public static FragmentMileZaTrainingSelfAssessmentStartBinding bind(View view) {
        return new FragmentMileZaTrainingSelfAssessmentStartBinding((FrameLayout) view,
                view.findViewById(R.id.icon_view), view.findViewById(R.id.start_button));
    }
}
