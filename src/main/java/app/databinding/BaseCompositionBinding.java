/*
 * Abstract data-binding base for a composition quiz view. It keeps the title bar, the hint button
 * and two RecyclerViews, one for choices and one for answers, which concrete bindings hand over
 * after mapping their layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionHintButton;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;

public abstract class BaseCompositionBinding extends ViewDataBinding {
    public final RecyclerView answersList;
    public final RecyclerView choicesList;
    public final CompositionHintButton hintButton;
    public final CardTitleBarQuizView titleBar;

    /**
     * The two RecyclerView parameters share a type, so passing them swapped compiles yet fills
     * choicesList with the answers list. The order is title bar, hint, choices, answers.
     */
    protected BaseCompositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardTitleBarQuizView titleBar
        , CompositionHintButton hintButton
        , androidx.recyclerview.widget.RecyclerView choicesList
        , androidx.recyclerview.widget.RecyclerView answersList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.hintButton = hintButton;
        this.choicesList = choicesList;
        this.answersList = answersList;
    }
}
