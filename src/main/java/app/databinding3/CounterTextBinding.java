/*
 * Base binding for a layout whose label text view and container share one visibility, supplied as
 * a nullable Integer through setVisibilityValue.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterTextBinding extends ViewDataBinding {
    public CounterTextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.labelTextView = textView;
    }

    public final TextView labelTextView;

    public Integer visibilityValue;

    public abstract void setVisibilityValue(Integer visibility);
}
