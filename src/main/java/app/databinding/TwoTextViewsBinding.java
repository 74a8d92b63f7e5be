/*
 * Binds the prereading count-down texts. bind finds the count-down time and skip views by id, and
 * each view is exposed under two names: titleTextView with countDownTimeTextView, and
 * descriptionTextView with prereadingCountdownSkip.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

public final class TwoTextViewsBinding {

    public final TextView titleTextView;

    public final TextView descriptionTextView;

    public TwoTextViewsBinding(View rootView, TextView titleTextView,
            TextView descriptionTextView) {
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        // Both names of each pair refer to the same view object, so a change made through either
        // field shows on one view.
        this.countDownTimeTextView = titleTextView;
        this.prereadingCountdownSkip = descriptionTextView;
    }

    /** The prereading count-down reads its two texts under these names. */
    public final TextView countDownTimeTextView;

    public final TextView prereadingCountdownSkip;

    public static TwoTextViewsBinding bind(View view) {
        return new TwoTextViewsBinding(view, view.findViewById(R.id.count_down_time_text_view),
                view.findViewById(R.id.prereading_countdown_skip));
    }

}
