/*
 * Declares the view fields and the view model setter for the continuous-learning-days restore
 * tutorial dialog. It also has a bind factory that attaches a binding to a view that is already
 * inflated. A concrete subclass supplies setViewModel and the rebind logic, and callers reach that
 * subclass through bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.continuous.tutorial.ContinuousLearningDaysRestoreTutorialViewModel;
import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView;

public abstract class ContinuousLearningDaysTutorialBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout textContainer;
    public final TutorialView tutorialView;

    public ContinuousLearningDaysTutorialBinding(Object bindingComponent, View root, int localFieldCount
        , View arrowView
        , ConstraintLayout rootLayout
        , TextView tutorialMessageTextView
        , LinearLayout textContainer
        , TextView tutorialTitleTextView
        , TutorialView tutorialView
     ) {
        // localFieldCount tells the base class how many observable slots to reserve, and the shown
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textContainer = textContainer;
        this.tutorialView = tutorialView;
    }

    public static final int DEFAULT_FLAG = 0;

    public abstract void setViewModel(ContinuousLearningDaysRestoreTutorialViewModel viewModel);

    // Static factories for R.layout.dialog_continuous_learning_days_restore_tutorial, as its callers use them.
    public static ContinuousLearningDaysTutorialBinding bind(android.view.View view) {
        // Passing null means no custom DataBindingComponent is used, and the cast holds for views
        // inflated from that layout.
        return (ContinuousLearningDaysTutorialBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_continuous_learning_days_restore_tutorial);
    }
}
