/*
 * Abstract binding for a training description row, exposing a root layout, a text view and an
 * action button that a subclass fills from the item passed to setTitleItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.report.trainingDescription.TrainingDescriptionViewHolder.TrainingDescriptionItem;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class TitleItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final RelativeLayout rootLayout;
    public final TextView titleTextView;
    public final Button actionButton;

    /**
     * Item last passed to setTitleItem; may be null.
     */
    public TrainingDescriptionItem item;

    /**
     * The text book title text view is accepted but not stored as a field.
     */
    public TitleItemBaseBinding(
            Object bindingComponent, View root, int integer,
            RelativeLayout rootLayout,
            TextView titleTextView,
            Button actionButton,
            TextView textBookTitleTextView
    ) {
        super(bindingComponent, root, integer);

        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.actionButton = actionButton;
    }

    public abstract void setTitleItem(@Nullable TrainingDescriptionItem item);
}
