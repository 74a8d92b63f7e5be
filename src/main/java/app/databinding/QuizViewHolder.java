/*
 * Holds a quiz screen's views, filled once by the constructor and exposed as final fields: the
 * root RelativeLayout, the next button, a ProgressBarBinding stored as quizView, and the
 * RecyclerView.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public final class QuizViewHolder {
    public QuizViewHolder(RelativeLayout rootView, Button nextButton, FrameLayout footerFrameLayout, ProgressBarBinding quizView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.quizView = quizView;
        this.recyclerView = recyclerView;
    }

    public final RelativeLayout rootView;
    public final Button nextButton;
    public final ProgressBarBinding quizView;
    public final RecyclerView recyclerView;
}
