/*
 * Abstract data-binding class for the homework training row. It holds the ConstraintLayout
 * container, the number and title TextViews and the current TrainingItem, and inflate builds a
 * bound row from view_homework_training.
 */
package app.homework.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.homework.training.item.TrainingViewHolder.TrainingItem;

public abstract class TrainingNoBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ConstraintLayout container;
    public final TextView numberText;
    public final TextView titleText;
    public TrainingItem trainingNo;

    public TrainingNoBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout container,
            TextView numberText,
            TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.numberText = numberText;
        this.titleText = titleText;
    }

    public abstract void setTrainingNo(TrainingItem trainingNo);

    // Static factories for R.layout.view_homework_training, as its callers use them.
    public static TrainingNoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_homework_training with no binding component. attachToRoot decides whether
        // the new view is added to root, and the binding's return type is inferred at the call
        // site.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_homework_training, root, attachToRoot, null);
    }
}
