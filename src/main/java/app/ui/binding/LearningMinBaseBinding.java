/*
 * Abstract binding base for a curriculum row that shows learning minutes. It keeps the root layout
 * and the upper and lower text views, and holds the CurriculumRowItem that subclasses assign
 * through setLearningMin. The LinearLayout container passed to the constructor is not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dratavia.daily.viewer.curriculum.CurriculumViewHolder;

public abstract class LearningMinBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public CurriculumViewHolder.CurriculumRowItem learningMinSummary;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.TextView lowerText;

    @NonNull
    public final android.widget.TextView upperText;

    /**
     * The argument order is root layout, container, lower text, then upper text; subclasses must
     * pass their views in exactly this order.
     */
    public LearningMinBaseBinding(final Object component, final View root, final int localFieldCount, @NonNull final android.widget.RelativeLayout rootLayout, @NonNull final android.widget.LinearLayout learningMinContainer, @NonNull final android.widget.TextView lowerText, @NonNull final android.widget.TextView upperText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.lowerText = lowerText;
        this.upperText = upperText;
    }

    /**
     * Subclasses store the item in learningMinSummary, even though this setter is named
     * setLearningMin.
     */
    public abstract void setLearningMin(@Nullable final CurriculumViewHolder.CurriculumRowItem learningMin);
}
