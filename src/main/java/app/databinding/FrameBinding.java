/*
 * Holds views of the multiple-question layout, a FrameLayout with a content container and an
 * included progress bar. inflate creates the root and attaches it when asked, and bind wraps the
 * root together with the nested ProgressBarBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

public final class FrameBinding {

    public final FrameLayout rootLayout;

    public final ProgressBarBinding state;

    public FrameBinding(FrameLayout rootView, FrameLayout contentContainer,
            ProgressBarBinding progressBar) {
        this.rootLayout = rootView;
        this.state = progressBar;
    }

    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take parent's layout params,
        // while the attach step below follows the caller's flag.
        View root = inflater.inflate(R.layout.fragment_multiple_question_torve_ria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameBinding bind(View view) {
        // The include with id progress_bar_layout gets its own binding, which is kept as state.
        return new FrameBinding((FrameLayout) view, view.findViewById(R.id.container),
                ProgressBarBinding.bind(view.findViewById(R.id.progress_bar_layout)));
    }
}
