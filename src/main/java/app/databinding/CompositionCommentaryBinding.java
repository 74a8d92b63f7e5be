/*
 * Declares the typed view fields and the bindable model for a commentary layout; a subclass
 * supplies setModel and fills the fields through this constructor. The view fields are final, so
 * they stay tied to the views passed in at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionCommentaryView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel;

public abstract class CompositionCommentaryBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ButtonGroupBinding header;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CompositionCommentaryView commentaryView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final MaterialCheckBox checkBox;
    public static final int DEFAULT_ID = 0;
    /**
     * Writing this field directly only stores the reference; nothing in this class schedules a
     * rebind.
     */
    @Bindable
    public CaldenixTrainingSttFrameCommentaryViewModel model;

    public CompositionCommentaryBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ImageView imageView, @NonNull final ButtonGroupBinding buttonGroup, @NonNull final LinearLayout textContainer, @NonNull final CompositionCommentaryView textView, @NonNull final LottieAnimationView headerAnimationView, @NonNull final MaterialCheckBox checkbox, @NonNull final NestedScrollView scrollView) {
        // localFieldCount sets how many observer slots a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.header = buttonGroup;
        this.container = textContainer;
        this.commentaryView = textView;
        this.lottieView = headerAnimationView;
        this.checkBox = checkbox;
    }

    /**
     * Left to the subclass, which decides how a new model reaches the views.
     */
    public abstract void setModel(@Nullable final CaldenixTrainingSttFrameCommentaryViewModel caldenixTrainingSttFrameCommentaryViewModel);
}
