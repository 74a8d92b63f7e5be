/*
 * Abstract binding for a home tutorial dialog layout. It keeps the background view, the root
 * ConstraintLayout and the title and message texts. Its static bind attaches a binding to an
 * existing dialog_home_tutorial view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public abstract class TutorialBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View backgroundView;
    public final ConstraintLayout rootLayout;
    public final TextView messageView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TutorialBaseBinding(Object obj, View view, int i, Space arrowSpace, View arrowView, View backgroundView, ConstraintLayout rootLayout, TextView messageView, LinearLayout textContainer, TextView titleView) {
        super(obj, view, i);
        this.backgroundView = backgroundView;
        this.rootLayout = rootLayout;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public static TutorialBaseBinding bind(View view) {
        // The cast throws ClassCastException if the binding made for the view is not a
        // TutorialBaseBinding.
        return (TutorialBaseBinding) ViewDataBinding.bind(null, view, R.layout.dialog_home_tutorial);
    }
}
