/*
 * Abstract data-binding class for the homework training list layout. It keeps references to the
 * ConstraintLayout container, the RecyclerView and the current HomeworkTrainingListViewModel, and
 * leaves setViewModel to the implementing class.
 */
package app.homework.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListViewModel;

public abstract class HomeworkTrainingListBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    /**
     * Left non-final, unlike the view references, so a new model can replace it after
     * construction.
     */
    public HomeworkTrainingListViewModel viewModel;

    public HomeworkTrainingListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout container,
            ImageView eyeCatchView,
            TextView descriptionTextView,
            RecyclerView recyclerView,
            TextView titleTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(HomeworkTrainingListViewModel viewModel);
}
