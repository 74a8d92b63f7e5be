/*
 * Abstract binding that holds two text views, firstText and secondText, and has no variable to
 * set. The concrete class supplies the binding lifecycle.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
