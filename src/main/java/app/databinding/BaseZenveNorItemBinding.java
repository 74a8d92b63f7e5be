/*
 * Abstract data-binding base for a quiz item page. It holds the title bar, page control, pager,
 * timer, content frame, image and two buttons, and exposes some of them again through getters
 * named for how the quiz fragment uses them. The quiz view model sits in a public field that
 * getViewModel returns, setViewModel is left to subclasses, and inflate builds the binding from a
 * fixed layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.prideno.ecp.android.shared.ecp.view.pageControl.PageControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;

public abstract class BaseZenveNorItemBinding extends ViewDataBinding {

    public final jp.prideno.ecp.android.shared.ecp.view.button.Button leftButton;
    public final CardTitleBarQuizView cardTitleBar;
    public final PageControlView pageControl;
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button rightButton;
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.ImageView imageView;
    public final TimerView timerView;
    public final ViewPager2 pager;

    /**
     * Assigning this field directly skips setViewModel, so that write by itself marks nothing for
     * rebinding.
     */
    public ZenveNorTrainingItemQuizViewModel mViewModel;

    public ZenveNorTrainingItemQuizViewModel getViewModel() {
        return mViewModel;
    }

    // The views under the names the quiz fragment uses.
    public ViewPager2 getViewPager() {
        return pager;
    }

    public PageControlView getPageControlView() {
        return pageControl;
    }

    public CardTitleBarQuizView getToolbar() {
        return cardTitleBar;
    }

    /**
     * getPlaySkitButton and getAnswerButton return leftButton and rightButton themselves, so
     * listeners set through either name land on the same Button.
     */
    public jp.prideno.ecp.android.shared.ecp.view.button.Button getPlaySkitButton() {
        return leftButton;
    }

    public jp.prideno.ecp.android.shared.ecp.view.button.Button getAnswerButton() {
        return rightButton;
    }

    public static final int DEFAULT_ID = 0;

    /**
     * leftButton and rightButton are both Buttons, so swapping them in this positional list
     * compiles but exchanges the two actions.
     */
    protected BaseZenveNorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , jp.prideno.ecp.android.shared.ecp.view.button.Button leftButton
            , CardTitleBarQuizView cardTitleBar
            , android.widget.LinearLayout headerLayout
            , PageControlView pageControl
            , jp.prideno.ecp.android.shared.ecp.view.button.Button rightButton
            , android.widget.FrameLayout contentLayout
            , android.widget.ImageView imageView
            , android.widget.FrameLayout footerLayout
            , android.widget.FrameLayout bottomLayout
            , TimerView timerView
            , ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.cardTitleBar = cardTitleBar;
        this.pageControl = pageControl;
        this.rightButton = rightButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.timerView = timerView;
        this.pager = pager;
    }

    public abstract void setViewModel(ZenveNorTrainingItemQuizViewModel viewModel);

    // Static factories for R.layout.fragment_skit_quiz_training_item_quiz, as its callers use them.
    public static BaseZenveNorItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding the mapper makes for this layout is cast to this type, so it must be a
        // subclass or the call throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_skit_quiz_training_item_quiz, root, attachToRoot, null);
    }
}
