/*
 * Inflates or wraps a layout whose root must be a RelativeLayout and gathers its result list, next
 * button and progress binding in one constructor call; inflate delegates to bind after the
 * optional attach, so both paths resolve the same ids, item_results_recycler_view, next_button and
 * progressbar_binding.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_shadowing_training_self_assessment
 * (ShadowingTrainingSelfAssessmentFragment): the result list, the next button and the progress overlay.
 */
public final class FragmentShadowingTrainingSelfAssessmentBinding {
    public final RelativeLayout root;
    public final RecyclerView itemResultsRecyclerView;
    public final Button nextButton;
    public final ProgressBarBinding progressbarBinding;

    private FragmentShadowingTrainingSelfAssessmentBinding(RelativeLayout root, RecyclerView itemResultsRecyclerView,
            Button nextButton, ProgressBarBinding progressbarBinding) {
        this.root = root;
        this.itemResultsRecyclerView = itemResultsRecyclerView;
        this.nextButton = nextButton;
        this.progressbarBinding = progressbarBinding;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentShadowingTrainingSelfAssessmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_shadowing_training_self_assessment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentShadowingTrainingSelfAssessmentBinding bind(View view) {
        // Arguments are evaluated left to right, so a non-RelativeLayout view throws
        // ClassCastException at this cast before any lookup runs; a missing list or button id
        // instead leaves that field null, and the progress bar lookup result goes to
        // ProgressBarBinding.bind as is.
        return new FragmentShadowingTrainingSelfAssessmentBinding((RelativeLayout) view,
                view.findViewById(R.id.item_results_recycler_view), view.findViewById(R.id.next_button),
                ProgressBarBinding.bind(view.findViewById(R.id.progressbar_binding)));
    }
}
