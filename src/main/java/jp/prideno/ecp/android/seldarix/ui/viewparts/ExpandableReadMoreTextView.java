/*
 * A text view whose setRawText passes the given string straight to setText.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableReadMoreTextView extends AppCompatTextView {

    public void setRawText(String text) {
        setText(text);
    }

    protected ExpandableReadMoreTextView() {
        super(null);
    }
}
