/*
 * Holds one TextView reference passed in by the caller; the root view argument is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextViewBinding {

    public final TextView textView;

    public SingleTextViewBinding(View rootView, TextView textView) {
        this.textView = textView;
    }

}
