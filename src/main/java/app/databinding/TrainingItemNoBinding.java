package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.seldarix.ui.viewparts.TrainingItemNoView;

/**
 * Base for the training number layout. Subclasses supply the mapped views and the binding logic.
 */
public abstract class TrainingItemNoBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TrainingItemNoView trainingItemNoView;
    public static final int sDefault = 0;

    public TrainingItemNoBinding(Object bindingComponent,
            View root
            , int localFieldCount
            , RecyclerView recyclerView
            , TextView titleView
            , TrainingItemNoView trainingItemNoView
    ) {
        // The view fields are assigned after super returns, so they are still null while the base
        // constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.trainingItemNoView = trainingItemNoView;
    }
}
