package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds two TextViews. rootView is accepted but not kept.
 */
public final class PairTextBinding {

    public final TextView firstTextView;

    public final TextView secondTextView;

    public PairTextBinding(View rootView, TextView firstTextView,
            TextView secondTextView) {
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

}
