/*
 * Wraps a single TextView so callers reach it through the titleText field, with no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TitleTextHolder {
    @NonNull
    public final TextView titleText;

    public TitleTextHolder(@NonNull final View rootView, @NonNull final TextView titleText) {
        this.titleText = titleText;
    }
}
