/*
 * Declares the abstract binding for the study progress screen. The constructor receives many views
 * of the layout but keeps twenty of them as fields, and the StudyProgressViewModel is held for a
 * concrete binding to apply through setViewModel. A static bind method turns an inflated
 * fragment_study_progress root view into this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel;

public abstract class StudyProgressBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton actionButton;
    /**
     * divider and separator are ConstraintLayout Groups, so visibility set on them applies to
     * every view each group references.
     */
    public final Group divider;
    public final TextView dateView;
    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    public final View emptyGroup;
    public final TextView emptyMessageView;
    public final TextView emptyTitleView;
    public final TextView goalView;
    public final TextView levelView;
    public final RecyclerView lessonList;
    public final Group separator;
    public final TextView timeView;
    public final View footerView;
    public final FrameLayout container;
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView recordView;
    public final TextView rankView;
    public final View bottomBorder;
    public final TextView scoreView;
    public final TextView emptyView;

    public StudyProgressViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each of the twenty fields is assigned from the argument of the same name. The other
     * arguments, such as labels, units, spaces, borders and the barrier, are not stored.
     */
    public StudyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText,
            ImageView headerImage, View headerBorder, Group divider, TextView dateView, TextView dateLabel,
            View emptyGroup, RecyclerView lessonList, View footerView, Group progressGroup,
            ConstraintLayout progressLayout, FrameLayout container, View progressBorder, TextView timeView,
            TextView timeLabel, TextView timeUnit, TextView levelLabel, TextView levelView, TextView goalLabel,
            TextView goalView, TextView goalUnit, TextView emptyTitleLabel, TextView emptyTitleView,
            TextView emptyMessageLabel, TextView emptyMessageView, TextView emptyNote, View emptyBorder,
            Space emptySpace, Group separator, TextView titleLabel, TextView titleView, TextView bodyLabel,
            TextView bodyView, TextView recordLabel, View recordBorder, TextView recordView, TextView rankView,
            TextView rankLabel, View rankBorder, TextView scoreLabel, Space scoreSpace, MaterialButton actionButton,
            View actionBorder, Barrier barrier, TextView bottomLabel, View bottomBorder, TextView scoreView,
            TextView scoreUnit, TextView emptyLabel, TextView emptyView, View imageTop, View imageBottom,
            View imageHead) {
        super(_bindingComponent, _root, _localFieldCount);

        this.divider = divider;
        this.dateView = dateView;
        this.emptyGroup = emptyGroup;
        this.lessonList = lessonList;
        this.footerView = footerView;
        this.container = container;
        this.timeView = timeView;
        this.levelView = levelView;
        this.goalView = goalView;
        this.emptyTitleView = emptyTitleView;
        this.emptyMessageView = emptyMessageView;
        this.separator = separator;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.recordView = recordView;
        this.rankView = rankView;
        this.actionButton = actionButton;
        this.bottomBorder = bottomBorder;
        this.scoreView = scoreView;
        this.emptyView = emptyView;

    }


    /**
     * Left to a concrete binding; the viewModel field is the only state here that is not a view.
     */
    public abstract void setViewModel(StudyProgressViewModel viewModel);

    // Static factories for R.layout.fragment_study_progress, as its callers use them.
    public static StudyProgressBinding bind(android.view.View view) {
        // No binding component is passed. The result is cast to StudyProgressBinding, so a
        // ClassCastException is thrown if the binding made for fragment_study_progress is of
        // another type.
        return (StudyProgressBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_study_progress);
    }
}
