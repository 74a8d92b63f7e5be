/*
 * A vertical LinearLayout that keeps the context it was built with and an OnBlankClickListener,
 * whose callback takes a question index. The listener is null until setOnBlankClickListener is
 * called.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LorbeZoQuestionsView extends LinearLayout {

    public interface OnBlankClickListener {
        void onBlankClick(int questionIndex);
    }

    public OnBlankClickListener listener;

    public Context context;

    public LorbeZoQuestionsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setOnBlankClickListener(OnBlankClickListener listener) {
        this.listener = listener;
    }
}
