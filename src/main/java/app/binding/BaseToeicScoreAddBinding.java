/*
 * Abstract data-binding base for a score-add layout whose constructor takes one text view but
 * stores no view reference.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToeicScoreAddBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseToeicScoreAddBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
    }
}
