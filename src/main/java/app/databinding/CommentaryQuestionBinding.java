/*
 * Declares the abstract data binding for the commentary question dialog. It exposes the dialog's
 * image view and question view as final fields and leaves setViewModel to a concrete subclass.
 * Callers get an instance through the static inflate factory, which hands layout inflation and
 * binding creation to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2ViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;

public abstract class CommentaryQuestionBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CompositionTrainingQuestionView questionView;


    public CommentaryQuestionBinding(Object bindingComponent, View root, int localFieldCount
        , View combinationView
        , ImageView imageView
        , RelativeLayout mainLayout
        , CompositionTrainingQuestionView questionView
        , TextView titleTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.questionView = questionView;
    }
    public abstract void setViewModel(@Nullable CompositionTrainingCommentaryQuestionV2ViewModel ViewModel);

    // Static factories for R.layout.dialog_composition_training_commentary_question_v2, as its callers use them.
    public static CommentaryQuestionBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, attachToRoot false and a null binding component. The returned
        // binding's root is therefore detached, and the caller must add it to a window or view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_composition_training_commentary_question_v2, null, false, null);
    }
}
