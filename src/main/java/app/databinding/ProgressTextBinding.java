/*
 * Holds the progress bar and text of a timer view. bind finds them under a root view by id, and
 * the constructor keeps those two, dropping the root and the icon image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressTextBinding {
    public final ProgressBar progressBar;

    public final TextView textView;

    public ProgressTextBinding(View view,ProgressBar progressBar, ImageView imageView, TextView textView) {
        this.progressBar = progressBar;
        this.textView = textView;
    }

    /** Looks up the views of view_timer under root. */
    public static ProgressTextBinding bind(View root) {
        // findViewById returns null for an id it cannot find, so a root lacking one of these ids
        // yields a binding with a null field.
        return new ProgressTextBinding(root, (ProgressBar) root.findViewById(jp.studysapurienglish.everyday.R.id.timer_progress_bar),
                (ImageView) root.findViewById(jp.studysapurienglish.everyday.R.id.timer_icon), (TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.timer_text));
    }
}
