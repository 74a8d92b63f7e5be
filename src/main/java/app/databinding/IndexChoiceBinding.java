/*
 * Abstract binding whose one stored view is a choice view, with a nullable choice item that a
 * subclass binds through setItem. The static inflate passes the caller's parent and attach flag
 * through, with no binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class IndexChoiceBinding extends ViewDataBinding {
    @NonNull
    public final jp.prideno.ecp.android.seldarix.ui.viewparts.IndexChoiceView choiceView;

    public IndexChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.prideno.ecp.android.seldarix.ui.viewparts.IndexChoiceView choiceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceView = choiceView;
    }
    /**
     * Abstract: a concrete subclass decides how the item is stored and rebound.
     */
    public abstract void setItem(@Nullable app.skit.quiz.training.choice.ChoiceViewHolder.ChoiceItem item);

    /**
     * Public and mutable; nothing in this class reads or writes it.
     */
    public app.skit.quiz.training.choice.ChoiceViewHolder.ChoiceItem mItem;

    // Static factories for R.layout.view_skit_quiz_training_sub_item_choice, as its callers use them.
    public static IndexChoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_skit_quiz_training_sub_item_choice, root, attachToRoot, null);
    }
}
