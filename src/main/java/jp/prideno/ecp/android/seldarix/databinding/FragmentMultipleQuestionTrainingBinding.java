/*
 * Wraps a layout with a FrameLayout root and a progress overlay found under progressbar_binding;
 * inflate inflates without attaching, adds the view to the parent only on request, then delegates
 * to bind so both entry points build the binding the same way.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_multiple_question_training (MultipleQuestionTrainingFragment): the container the
 * item and commentary fragments replace each other in, and the progress overlay.
 */
public final class FragmentMultipleQuestionTrainingBinding {
    public final FrameLayout root;
    public final ProgressBarBinding progressbarBinding;

    private FragmentMultipleQuestionTrainingBinding(FrameLayout root, ProgressBarBinding progressbarBinding) {
        this.root = root;
        this.progressbarBinding = progressbarBinding;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentMultipleQuestionTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_multiple_question_training, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMultipleQuestionTrainingBinding bind(View view) {
        // Arguments are evaluated left to right, so passing a child or any non-FrameLayout view
        // throws ClassCastException at this cast before the progress bar lookup runs.
        return new FragmentMultipleQuestionTrainingBinding((FrameLayout) view,
                ProgressBarBinding.bind(view.findViewById(R.id.progressbar_binding)));
    }
}
