/*
 * Abstract data binding base for a layout driven by a TagLabelItem model, which a subclass
 * receives through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.commentary.item.TagLabelHolder.TagLabelItem;

public abstract class TrainingModelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Holds the model for subclasses; this class never assigns it.
     */
    public TagLabelItem mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TrainingModelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setModel(@Nullable TagLabelItem trainingModel);
}
