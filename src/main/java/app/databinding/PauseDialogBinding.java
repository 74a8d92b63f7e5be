/*
 * Holds the pause dialog's image, container and two button views together with a bindable
 * PauseDialogViewModel. A subclass receives every mapped view through the constructor and supplies
 * setModel, which decides how model values reach these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialogViewModel;

public abstract class PauseDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    /**
     * Nullable: PauseDialogTitleBinding treats a null model as having no data and leaves its
     * LiveData observers unregistered.
     */
    @Nullable
    @Bindable
    public PauseDialogViewModel model;

    public PauseDialogBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ImageView imageView, @NonNull final FrameLayout container, @NonNull final Button positiveButton, @NonNull final ConstraintLayout relativeLayout, @NonNull final Button negativeButton, @NonNull final TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * PauseDialogTitleBinding implements this by storing the model, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setModel(@Nullable final PauseDialogViewModel pauseDialogViewModel);
}
