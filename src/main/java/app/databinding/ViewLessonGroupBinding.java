/*
 * Base binding for a lesson-group section row with a button, an image and two texts. The
 * constructor keeps the four views, inflate builds the row from view_lesson_group and returns the
 * concrete binding, and a subclass implements setViewModel to apply a LessonGroupSectionItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.course.curriculum.LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem;

/**
 * Subclasses apply viewModel to these views. The view fields never change after construction.
 */
public abstract class ViewLessonGroupBinding extends ViewDataBinding {

    /**
     * A compile-time constant, so code that uses it gets the value 0 inlined.
     */
    public static final int NO_ID = 0;

    public final AppCompatImageButton button;

    public final AppCompatImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Null until setViewModel is called.
     */
    public LessonGroupSectionItem viewModel;

    public ViewLessonGroupBinding(
            final Object component,
            final View   view,
            final int    i,
            final AppCompatImageButton button,
            final AppCompatImageView imageView,
            final TextView titleText,
            final TextView subtitleText) {

        // i is the number of observable fields the superclass tracks.
        super(component, view, i);

        this.button = button;

        this.imageView = imageView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;
    }

    /**
     * Carries no nullability annotation, so whether null may be passed is left to the
     * implementation.
     */
    public abstract void setViewModel(LessonGroupSectionItem viewModel);

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only lends
     * layout parameters.
     */
    public static ViewLessonGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_lesson_group, root, attachToRoot, null);
    }
}
