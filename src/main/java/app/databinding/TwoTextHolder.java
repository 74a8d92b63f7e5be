/*
 * Pairs two TextViews of one layout as firstText and secondText, so callers reach both through one
 * typed holder with no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TwoTextHolder {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TwoTextHolder(@NonNull final View rootView, @NonNull final TextView textView1, @NonNull final TextView textView2) {
        this.firstText = textView1;
        this.secondText = textView2;
    }
}
