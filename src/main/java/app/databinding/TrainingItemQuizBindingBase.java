/*
 * Abstract base for a level item binding. It keeps a button and two text views as final fields and
 * a public, settable LevelItem model, and it leaves setViewModel and the binding pass to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.category.select.LevelViewHolder;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class TrainingItemQuizBindingBase extends ViewDataBinding {

    public final Button primaryButton;
    public final TextView titleView;
    public final TextView descriptionView;
    /**
     * No code in this class assigns it.
     */
    public LevelViewHolder.LevelItem mViewModel;
    public TrainingItemQuizBindingBase(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RelativeLayout background,
        Button primaryButton,
        TextView titleView,
        TextView descriptionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setViewModel(LevelViewHolder.LevelItem viewModel);

    public static final int sDefault = 0;

}
