/*
 * Holds one TextView in a final field; only the second constructor argument is stored.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder {
    public final TextView textView;
    public TextViewHolder(View view, TextView textView) {
        this.textView = textView;
    }
}
