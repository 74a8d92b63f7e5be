/*
 * Holds four TextView references in final fields, assigned once from the constructor arguments in
 * order and exposed without null checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class FourTextViewHolder {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public FourTextViewHolder(final View view, final TextView firstText, final TextView secondText, final TextView thirdText, final TextView fourthText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
