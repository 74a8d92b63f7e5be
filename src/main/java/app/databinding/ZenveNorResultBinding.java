/*
 * Data binding for a sub-item result view inside a nested scroll view. It maps eleven views and
 * fills six of them from one ZenveNorTrainingItemCommentarySubItemModel. setSubItem stores the
 * model, sets a dirty bit and requests a rebind. executeBindings then reads the model's getters
 * and writes texts, a shared visibility and the item number title in one pass. Nothing is
 * observed, so only setSubItem and invalidateAll lead to updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenvenor.commentary.subitem.ZenveNorTrainingItemCommentarySubItemModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.subItem.result.ZenveNorTrainingSubItemResultChoiceView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.TrainingItemNoView;
import jp.studysapurienglish.everyday.R;

public class ZenveNorResultBinding extends ZenveNorTrainingBinding {

    /**
     * Ids for slots 7 to 10. Slot 0 is the scroll root and slots 1 to 6 are tag-bound views.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 0 marks a new sub item and bit 1 a full invalidation. It is -1 until the constructor
     * sets 2.
     */
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.correct_title_text_view, 7);
        sparseIntArray.put(R.id.correct_choice_view, 8);
        sparseIntArray.put(R.id.commentary_title_text_view, 9);
        sparseIntArray.put(R.id.choices_recycler_view, 10);
    }

    public ZenveNorResultBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
    }

    private ZenveNorResultBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // localFieldCount 0 means no observed fields. Each objects index must match the type of
        // its superclass parameter; both choice views share a type, so swapping 5 and 8 would
        // still compile.
        super(dataBindingComponent, view, 0, (RecyclerView)objects[10], (TextView)objects[6], (TextView)objects[9], (ZenveNorTrainingSubItemResultChoiceView)objects[8], (TextView)objects[7], (ZenveNorTrainingSubItemResultChoiceView)objects[5], (TextView)objects[4], (TextView)objects[2], (TextView)objects[3], (TrainingItemNoView)objects[1]);
        // Tag-bound views have their layout tags cleared once they have been mapped.
        this.numberText.setTag(null);
        this.secondChoiceView.setTag(null);
        this.questionText.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView)objects[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        this.commentaryText.setTag(null);
        this.answerText.setTag(null);
        this.itemNoView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSubItem(ZenveNorTrainingItemCommentarySubItemModel model) {
        this.mSubItem = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers of this binding are told that its sub item property changed.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long outerInstanceId;
        synchronized (this) {
            outerInstanceId = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read after the flags are taken, so the latest sub item set is the one bound.
        ZenveNorTrainingItemCommentarySubItemModel graph = this.mSubItem;

        // These defaults apply when the model is null: texts become null and visibility 0,
        // View.VISIBLE. A null model therefore clears the texts instead of keeping the old ones.
        int second = 0;
        String number = null;
        String commentary = null;
        String answer = null;
        String itemNo = null;

        // Bits 0 and 1: the sub item changed or everything was invalidated.
        if ((outerInstanceId & 3) != 0 && graph != null) {
            // The match flag is used directly as a View visibility constant for two views.
            second = graph.getMatchFlag();
            number = graph.getKey();
            commentary = graph.getExplanation();
            answer = graph.getSubItems();
            itemNo = graph.getTitle();
        }

        if ((outerInstanceId & 3) != 0) {
            // Each getter feeds the view listed here: getSubItems to numberText, getTitle to
            // commentaryText, getExplanation to answerText, getKey to the item number title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, answer);
            this.secondChoiceView.setVisibility(second);
            this.questionText.setVisibility(second);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentaryText, itemNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, commentary);
            this.itemNoView.setTitle(number);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone matches the mask 3 in executeBindings, so every view is rewritten.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }
}
