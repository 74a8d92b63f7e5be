/*
 * bind finds index_text_view and choice_text_view under the given root and keeps them as
 * firstTextView and secondTextView. The root itself is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class PairTextBinding {

    public final TextView firstTextView;

    public final TextView secondTextView;

    public PairTextBinding(View rootView, TextView firstTextView,
            TextView secondTextView) {
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static PairTextBinding bind(View rootView) {
        return new PairTextBinding(rootView, (TextView) rootView.findViewById(jp.studysapurienglish.everyday.R.id.index_text_view),
                (TextView) rootView.findViewById(jp.studysapurienglish.everyday.R.id.choice_text_view));
    }

}
