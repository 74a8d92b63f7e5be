/*
 * Abstract view binding that keeps a checkbox and a view model reference; concrete subclasses
 * decide what setViewModel does with the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.zenvenor.commentary.subitem.ZenveNorTrainingItemCommentarySubItemModel;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public static final int ZERO;
    public final MaterialCheckBox checkBox;
    public ZenveNorTrainingItemCommentarySubItemModel viewModel;

    static {
        ZERO = 0;
    }

    /**
     * The image and text views passed in are not stored; only the checkbox is reachable through
     * this class.
     */
    public CheckBoxBinding(Object component, View rootView, int index, ImageView imageView, MaterialCheckBox checkBox, TextView textView) {
        super(component, rootView, index);

        this.checkBox = checkBox;
    }

    public abstract void setViewModel(ZenveNorTrainingItemCommentarySubItemModel viewModel);
}
