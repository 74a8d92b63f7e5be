/*
 * Abstract binding for the dialog_skit_quiz_training_item_skit_finish layout that exposes finish
 * and retry buttons and two containers, and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish.ZenveNorTrainingItemSkitFinishViewModel;

public abstract class ZenveNorFinishBinding extends ViewDataBinding {
    public static final int ZERO;
    public final Button finishButton;

    public final FrameLayout bottomContainer;
    public final FrameLayout contentContainer;
    public final Button retryButton;
    public ZenveNorTrainingItemSkitFinishViewModel viewModel;

    static {
        ZERO = 0;
    }

    /**
     * The complete text view and title text passed in are not stored in this class.
     */
    public ZenveNorFinishBinding(Object bindingComponent, View rootView, int index, Button finishButton, FrameLayout bottomContainer, TextView completeTextView, FrameLayout contentContainer, Button retryButton, TextView titleText) {
        super(bindingComponent, rootView, index);

        this.finishButton = finishButton;
        this.bottomContainer = bottomContainer;
        this.contentContainer = contentContainer;
        this.retryButton = retryButton;
    }

    public abstract void setViewModel(ZenveNorTrainingItemSkitFinishViewModel viewModel);

    // Static factories for R.layout.dialog_skit_quiz_training_item_skit_finish, as its callers use them.
    public static ZenveNorFinishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed; attachToRoot decides whether the inflated view is
        // added to root or root only supplies layout parameters, and the result is returned as
        // this type.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_skit_quiz_training_item_skit_finish, root, attachToRoot, null);
    }
}
