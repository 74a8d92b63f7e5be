/*
 * Abstract data binding for a layout with two Material buttons and a message text. The constructor
 * passes the component, root view and observable count to ViewDataBinding and keeps the three
 * views, while subclasses implement setState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseButtonPairBinding extends ViewDataBinding {
    public int currentState;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final TextView messageText;

    public BaseButtonPairBinding(Object obj, View v, int i, MaterialButton first, MaterialButton second, TextView message) {
        super(obj, v, i);
        firstButton = first;
        secondButton = second;
        messageText = message;
    }

    public abstract void setState(int i);
}
