/*
 * Abstract binding for a dialog layout with a close icon, a link text, a movie container and an OK
 * button. A concrete binding locates these views and passes them to the constructor, which stores
 * them in final fields; no variable setter is declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView closeButton;

    public final TextView linkTextView;

    public final FrameLayout moviePlayContainer;

    public final Button okButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogBaseBinding(Object obj, View view, int i, ImageView imageView, TextView recipeBubble, FrameLayout frameLayout, Button button) {
        super(obj, view, i);
        this.closeButton = imageView;
        this.linkTextView = recipeBubble;
        this.moviePlayContainer = frameLayout;
        this.okButton = button;
    }
}
