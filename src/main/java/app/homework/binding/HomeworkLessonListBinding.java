/*
 * Abstract data-binding class for the homework lesson list layout. It exposes the ConstraintLayout
 * root, the RecyclerView and the current HomeworkLessonListViewModel, and
 * HomeworkLessonListBindingImpl implements setViewModel and the binding pass.
 */
package app.homework.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListViewModel;

public abstract class HomeworkLessonListBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    /**
     * Written by the implementation's setViewModel and read when executeBindings forwards the
     * model to the progress-bar include.
     */
    public HomeworkLessonListViewModel viewModel;

    public HomeworkLessonListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout container,
            TextView noteTextView,
            RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(HomeworkLessonListViewModel viewModel);
}
