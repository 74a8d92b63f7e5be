package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the title and description views. rootView is accepted but not kept.
 */
public final class TwoTextViewsBinding {

    public final TextView titleTextView;

    public final TextView descriptionTextView;

    public TwoTextViewsBinding(View rootView, TextView titleTextView,
            TextView descriptionTextView) {
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
    }

}
