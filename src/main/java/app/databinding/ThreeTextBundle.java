/*
 * Holds three text views supplied by the caller, with no lookup by id. The root view argument is
 * accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class ThreeTextBundle {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public ThreeTextBundle(final View root,
                           final TextView titleT,
                           final TextView subtitleT,
                           final TextView valT) {

        titleText    = titleT;
        subtitleText = subtitleT;
        valueText    = valT;
    }
}
