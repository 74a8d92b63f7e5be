/*
 * Base binding for a commentary item layout with a container, a recycler view, a button and a
 * frame layout. It carries an Item view model, set through the abstract setViewModel that
 * subclasses implement. inflate builds the concrete binding from the layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.speaking.feedback.ui.CommentaryViewHolder.Item;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class RecyclerButtonLayoutBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final Button button;

    public final FrameLayout frameLayout;

    /**
     * This field is public and mutable, so it can be assigned directly as well as through
     * setViewModel.
     */
    public Item viewModel;

    public RecyclerButtonLayoutBinding(
            final Object component,
            final View    view,
            final int     i,
            final LinearLayout container,
            final RecyclerView recyclerView,
            final Button   button,
            final FrameLayout frameLayout) {

        super(component, view, i);

        this.container = container;

        this.recyclerView = recyclerView;

        this.button = button;

        this.frameLayout = frameLayout;
    }

    public abstract void setViewModel(Item viewModel);

    public static RecyclerButtonLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and attachToRoot decides whether the inflated view is
        // added to root. The result is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_composition_commentary_item, root, attachToRoot, null);
    }
}
