/*
 * Base binding for a lesson row. The constructor receives the row's views in layout order and
 * keeps eight of them, and a subclass supplies setModel to push a LessonWithStudyRecordItem into
 * them. inflate builds the row from view_lesson and returns the concrete binding through this base
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.course.curriculum.LessonGroupAndLessonViewHolderItem.LessonWithStudyRecordItem;
import jp.prideno.ecp.android.shared.ecp.view.training.TrainingMedalsView;

/**
 * Base for lesson rows bound to LessonWithStudyRecordItem through setModel.
 */
public abstract class ViewLessonBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView lastStudiedText;
    @NonNull
    public final RelativeLayout medalsContainer;
    @NonNull
    public final TextView freeLabel;
    @NonNull
    public final TrainingMedalsView medalsView;
    @NonNull
    public final ImageView reviewIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView lessonNumberText;
    public static final int DEFAULT_ID = 0;
    /**
     * Not assigned anywhere in this class, so it stays null until code outside the class writes
     * it.
     */
    @Bindable
    public LessonWithStudyRecordItem model;

    /**
     * Views are matched by position. nameText takes the lessonNumberText argument, and
     * lessonNumberText takes titleText. titleLayout, subtitle and textView1 are not stored.
     */
    public ViewLessonBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ImageView statusIcon, @NonNull final TextView lastStudiedText, @NonNull final RelativeLayout medalsContainer, @NonNull final TextView freeLabel, @NonNull final ImageView reviewIcon, @NonNull final LinearLayout titleLayout, @NonNull final TextView titleText, @NonNull final TextView lessonNumberText, @NonNull final TextView subtitle, @NonNull final TrainingMedalsView medalsView, @NonNull final TextView textView1) {
        // Hands root and localFieldCount to ViewDataBinding, which uses the count to size its
        // table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.lastStudiedText = lastStudiedText;
        this.medalsContainer = medalsContainer;
        this.freeLabel = freeLabel;
        this.reviewIcon = reviewIcon;
        this.nameText = lessonNumberText;
        this.lessonNumberText = titleText;
        this.medalsView = medalsView;
    }

    public abstract void setModel(@Nullable final LessonWithStudyRecordItem lessonWithStudyRecordItem);

    /**
     * The null last argument selects the default binding component. With attachToRoot true, the
     * inflated row is added to root; with false, root only supplies layout parameters and may be
     * null.
     */
    public static ViewLessonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_lesson, root, attachToRoot, null);
    }
}
