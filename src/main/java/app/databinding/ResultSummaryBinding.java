/*
 * Data binding for the training result summary. It maps twenty-six views and hands them to
 * CorrectRateBindingBase: a scroll root, the correct-rate title, medal, bar and counts, a message
 * balloon, target time, and this week's and this training's learning time fields. It observes
 * nothing. Its only bound value is the learning time card title, set from a string resource
 * whenever the binding is fully invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.training.CardTitleBarGravityCenterView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CorrectRateBarView;
import jp.studysapurienglish.everyday.R;

public class ResultSummaryBinding extends CorrectRateBindingBase {

    /**
     * Ids for slots 2 to 25. Slot 0 is the scroll view root and slot 1 the tag-bound learning time
     * title bar.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Only bit 0 is used, and it means a full invalidation. The value is -1 until the constructor
     * narrows it to 1.
     */
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.correct_rate_title_view, 2);
        sparseIntArray.put(R.id.medal_image_view, 3);
        sparseIntArray.put(R.id.correct_rate_bar_view, 4);
        sparseIntArray.put(R.id.question_num_container, 5);
        sparseIntArray.put(R.id.num_of_correct_trainings_text_view, 6);
        sparseIntArray.put(R.id.num_of_trainings_text_view, 7);
        sparseIntArray.put(R.id.correct_rate_text_view, 8);
        sparseIntArray.put(R.id.percent_text_view, 9);
        sparseIntArray.put(R.id.message_balloon_container, 10);
        sparseIntArray.put(R.id.message_title_text_view, 11);
        sparseIntArray.put(R.id.message_text_view, 12);
        sparseIntArray.put(R.id.target_time_text_view, 13);
        sparseIntArray.put(R.id.this_week_learning_time_container, 14);
        sparseIntArray.put(R.id.this_week_learning_time_hour_text_view, 15);
        sparseIntArray.put(R.id.this_week_learning_time_hour_suffix_text_view, 16);
        sparseIntArray.put(R.id.this_week_learning_time_minute_text_View, 17);
        sparseIntArray.put(R.id.this_week_learning_time_minute_suffix_text_View, 18);
        sparseIntArray.put(R.id.achieved_container, 19);
        sparseIntArray.put(R.id.this_training_learning_time_second_suffix_text_view, 20);
        sparseIntArray.put(R.id.this_training_learning_time_second_text_view, 21);
        sparseIntArray.put(R.id.this_training_learning_time_minute_suffix_text_view, 22);
        sparseIntArray.put(R.id.this_training_learning_time_minute_text_view, 23);
        sparseIntArray.put(R.id.this_training_learning_time_hour_suffix_text_view, 24);
        sparseIntArray.put(R.id.this_training_learning_time_hour_text_view, 25);
    }

    public ResultSummaryBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // There are no included layouts, so the id table and layout tags alone drive the mapping.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
    }

    private ResultSummaryBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, final Object[] objects) {
        // 26 slots: the root, one tag-bound title bar and 24 id-mapped views.
        // Slots are passed in superclass parameter order, for example 19, 4, 8, 2, 1. A wrong
        // index casts an unrelated view and may still compile, so each cast must be checked
        // against the table.
        super(dataBindingComponent, view, 0, (LinearLayout)objects[19], (CorrectRateBarView)objects[4], (TextView)objects[8], (CardTitleBarGravityCenterView)objects[2], (CardTitleBarGravityCenterView)objects[1], (ImageView)objects[3], (LinearLayout)objects[10], (TextView)objects[12], (TextView)objects[11], (TextView)objects[6], (TextView)objects[7], (TextView)objects[9], (LinearLayout)objects[5], (TextView)objects[13], (TextView)objects[24], (TextView)objects[25], (TextView)objects[22], (TextView)objects[23], (TextView)objects[20], (TextView)objects[21], (LinearLayout)objects[14], (TextView)objects[16], (TextView)objects[15], (TextView)objects[18], (TextView)objects[17]);
        // Its layout tag is cleared now that the title bar has been mapped.
        this.learningTimeTitleView.setTag(null);
        ScrollView scrollView = (ScrollView)objects[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0 and schedules the first bind, which writes the title.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock keeps an invalidateAll that arrives mid-bind for
            // the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The title is constant, so it is only set after a full invalidation.
        if ((dirty & 1L) != 0L) {
            CardTitleBarGravityCenterView view = learningTimeTitleView;
            // The string is resolved through the view's resources at bind time, not cached in a
            // field.
            String title = view.getResources().getString(R.string.training_result_learning_time__card_title);
            view.setTitle(title);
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
            // Trace: this sets 1, requestRebind schedules a pass, and executeBindings reads 1,
            // clears it to 0 and sets the title. hasPendingBindings is true from here until that
            // pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With localFieldCount 0 nothing is observed, so no field change can mark this binding
        // dirty.
        return false;
    }
}
