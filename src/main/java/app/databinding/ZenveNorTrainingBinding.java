/*
 * An abstract data-binding base for a commentary sub-item layout. It keeps references to a choice
 * list, number, question, answer and commentary texts, an item-number view and two result-choice
 * views. It also holds an mSubItem variable. The constructor passes the component, root and local
 * field count to ViewDataBinding and then assigns the view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenvenor.commentary.subitem.ZenveNorTrainingItemCommentarySubItemModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.subItem.result.ZenveNorTrainingSubItemResultChoiceView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.TrainingItemNoView;

/**
 * Subclasses bind a ZenveNorTrainingItemCommentarySubItemModel to these views through setSubItem.
 */
public abstract class ZenveNorTrainingBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Null until a subclass's setSubItem stores a model, and that call may itself pass null.
     */
    public ZenveNorTrainingItemCommentarySubItemModel mSubItem;

    public final @NonNull RecyclerView choiceList;

    public final @NonNull TextView commentaryText;

    public final @NonNull TextView answerText;

    public final @NonNull TrainingItemNoView itemNoView;

    public final @NonNull ZenveNorTrainingSubItemResultChoiceView firstChoiceView;

    public final @NonNull TextView numberText;

    public final @NonNull TextView questionText;

    public final @NonNull ZenveNorTrainingSubItemResultChoiceView secondChoiceView;

    static {
        NONE = 0;
    }

    public ZenveNorTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView choiceList, TextView numberText,
        TextView answerText, ZenveNorTrainingSubItemResultChoiceView firstChoiceView,
        TextView commentaryText, ZenveNorTrainingSubItemResultChoiceView secondChoiceView,
        TextView questionText, TextView commentaryText2, TextView answerText2,
        TrainingItemNoView itemNoView) {
        // The superclass is initialized before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceList = choiceList;
        this.numberText = numberText;
        this.firstChoiceView = firstChoiceView;
        this.secondChoiceView = secondChoiceView;
        this.questionText = questionText;
        this.commentaryText = commentaryText2;
        this.answerText = answerText2;
        this.itemNoView = itemNoView;
    }

    /**
     * Accepts null, as the annotation states. What gets bound comes from the implementing
     * subclass.
     */
    public abstract void setSubItem(@Nullable ZenveNorTrainingItemCommentarySubItemModel SubItem);
}
