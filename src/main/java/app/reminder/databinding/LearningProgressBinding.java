/*
 * Binds the learning progress screen by looking up its views once and keeping them in final
 * fields. The static bind method finds each child by id under the root and passes the results into
 * the wide constructor, which copies six of them into fields.
 */
package app.reminder.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.prideno.ecp.android.zalvelin.ui.viewParts.LearningProgressGraphView;
import jp.prideno.ecp.android.zalvelin.ui.viewParts.LearningProgressView;

public final class LearningProgressBinding {
    public final LearningProgressGraphView graphView;
    public final LearningProgressView progressView;
    public final RelativeLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Fields come from the 1st, 4th, 5th, 10th, 11th and 15th arguments, which are the positions
     * bind fills with views; bind passes null in every other slot.
     */
    public LearningProgressBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, RelativeLayout relativeLayout2, View view, TextView textView4, RelativeLayout relativeLayout3, TextView textView5, LearningProgressGraphView learningProgressGraphView, LearningProgressView learningProgressView, RelativeLayout relativeLayout4, View view2, TextView textView6, TextView textView7) {
        this.rootLayout = relativeLayout;
        this.titleText = textView3;
        this.contentLayout = relativeLayout2;
        this.graphView = learningProgressGraphView;
        this.progressView = learningProgressView;
        this.subtitleText = textView7;
    }

    /**
     * Binds fragment_learning_progress: the root, its title and subtitle, and the content area
     * with the progress view and the week graph.
     */
    public static LearningProgressBinding bind(View root) {
        // The root must be a RelativeLayout or this cast throws. An id missing from the layout
        // makes findViewById return null, so that field ends up null rather than failing here.
        return new LearningProgressBinding((RelativeLayout) root, null, null,
                root.findViewById(jp.studysapurienglish.everyday.R.id.learning_progress_title),
                root.findViewById(jp.studysapurienglish.everyday.R.id.learning_progress_content), null, null, null, null,
                root.findViewById(jp.studysapurienglish.everyday.R.id.learning_progress_graph),
                root.findViewById(jp.studysapurienglish.everyday.R.id.learning_progress_view), null, null, null,
                root.findViewById(jp.studysapurienglish.everyday.R.id.learning_progress_subtitle));
    }
}
