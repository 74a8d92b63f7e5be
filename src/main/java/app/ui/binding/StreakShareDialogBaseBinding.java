/*
 * Abstract binding for the continuous learning days share dialog, exposing its counters, best
 * record views, close and restore buttons and the share area. The constructor keeps ten of its
 * thirteen views as fields; the static bind factory wraps an already inflated view of the dialog
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class StreakShareDialogBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final ImageView backgroundImageView;
    public final MaterialButton closeButton;
    public final TextView continuousNumberTextView;
    public final LinearLayout dialogContainer;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references together.
     */
    public final Group myBestGroup;
    public final TextView myBestNumberTextView;
    public final TextView myBestUpdatingTextView;
    public final AppCompatButton restoreButton;
    public final ConstraintLayout shareLayout;
    public final TextView shareTextView;

    /**
     * The continuous days title, day and best title text views are taken but not kept as fields.
     */
    public StreakShareDialogBaseBinding(
            Object bindingComponent, View root, int integer,
            ImageView backgroundImageView,
            MaterialButton closeButton,
            TextView continuousLearningDaysTitleTextView,
            TextView continuousNumberTextView,
            TextView dayTextView,
            LinearLayout dialogContainer,
            Group myBestGroup,
            TextView myBestNumberTextView,
            TextView myBestTitleTextView,
            TextView myBestUpdatingTextView,
            AppCompatButton restoreButton,
            ConstraintLayout shareLayout,
            TextView shareTextView
    ) {
        super(bindingComponent, root, integer);

        this.backgroundImageView = backgroundImageView;
        this.closeButton = closeButton;
        this.continuousNumberTextView = continuousNumberTextView;
        this.dialogContainer = dialogContainer;
        this.myBestGroup = myBestGroup;
        this.myBestNumberTextView = myBestNumberTextView;
        this.myBestUpdatingTextView = myBestUpdatingTextView;
        this.restoreButton = restoreButton;
        this.shareLayout = shareLayout;
        this.shareTextView = shareTextView;
    }

    // Static factories for R.layout.dialog_continuous_learning_days, as its callers use them.
    public static StreakShareDialogBaseBinding bind(android.view.View view) {
        // Default binding component; the cast depends on the mapper returning a subtype of this
        // class for that layout.
        return (StreakShareDialogBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_continuous_learning_days);
    }
}
