/*
 * Abstract data-binding class for a training item row. It holds the FrameLayout container, the
 * number TextView and the current SectionItem, and TrainingItemBindingImpl implements
 * setTrainingItem.
 */
package app.homework.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.homework.summary2.SummarySectionHolder.SectionItem;

public abstract class TrainingItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final FrameLayout container;
    public final TextView numberText;
    /**
     * Set by TrainingItemBindingImpl's setTrainingItem and read when it binds the number text.
     */
    public SectionItem trainingItem;

    public TrainingItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout container,
            TextView numberText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.numberText = numberText;
    }

    public abstract void setTrainingItem(SectionItem trainingItem);
}
