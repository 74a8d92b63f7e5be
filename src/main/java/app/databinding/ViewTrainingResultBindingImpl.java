/*
 * Binds the training result layout. The constructor maps 26 views into CorrectRateBindingBase and
 * then invalidates: the root ScrollView and the learning-time title bar come from tags, and 24
 * others come from sViewsWithIds. There are no variables, so the only binding work is giving the
 * learning-time card its title from a string resource on the first pass after each invalidateAll.
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import jp.prideno.ecp.android.shared.ecp.view.training.CardTitleBarGravityCenterView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CorrectRateBarView;
import jp.studysapurienglish.everyday.R;

public class ViewTrainingResultBindingImpl extends CorrectRateBindingBase  {

    /**
     * Fills slots 2 to 25. Slot 0, the root ScrollView, and slot 1, the learning-time title bar,
     * are found by their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.correct_rate_title_view, 2);
        sViewsWithIds.put(R.id.medal_image_view, 3);
        sViewsWithIds.put(R.id.correct_rate_bar_view, 4);
        sViewsWithIds.put(R.id.question_num_container, 5);
        sViewsWithIds.put(R.id.num_of_correct_trainings_text_view, 6);
        sViewsWithIds.put(R.id.num_of_trainings_text_view, 7);
        sViewsWithIds.put(R.id.correct_rate_text_view, 8);
        sViewsWithIds.put(R.id.percent_text_view, 9);
        sViewsWithIds.put(R.id.message_balloon_container, 10);
        sViewsWithIds.put(R.id.message_title_text_view, 11);
        sViewsWithIds.put(R.id.message_text_view, 12);
        sViewsWithIds.put(R.id.target_time_text_view, 13);
        sViewsWithIds.put(R.id.this_week_learning_time_container, 14);
        sViewsWithIds.put(R.id.this_week_learning_time_hour_text_view, 15);
        sViewsWithIds.put(R.id.this_week_learning_time_hour_suffix_text_view, 16);
        sViewsWithIds.put(R.id.this_week_learning_time_minute_text_View, 17);
        sViewsWithIds.put(R.id.this_week_learning_time_minute_suffix_text_View, 18);
        sViewsWithIds.put(R.id.achieved_container, 19);
        sViewsWithIds.put(R.id.this_training_learning_time_second_suffix_text_view, 20);
        sViewsWithIds.put(R.id.this_training_learning_time_second_text_view, 21);
        sViewsWithIds.put(R.id.this_training_learning_time_minute_suffix_text_view, 22);
        sViewsWithIds.put(R.id.this_training_learning_time_minute_text_view, 23);
        sViewsWithIds.put(R.id.this_training_learning_time_hour_suffix_text_view, 24);
        sViewsWithIds.put(R.id.this_training_learning_time_hour_text_view, 25);
    }
    @NonNull
    public final ScrollView mboundView0;

    public ViewTrainingResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ViewTrainingResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // bindings[19] comes first and bindings[1] fifth. Renumbering sViewsWithIds means updating
        // these casts to match.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[19]
            , (CorrectRateBarView) bindings[4]
            , (TextView) bindings[8]
            , (CardTitleBarGravityCenterView) bindings[2]
            , (CardTitleBarGravityCenterView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            );
        // Only the two tagged views, slots 0 and 1, have their tags cleared. Id-mapped views keep
        // any tag they had.
        this.learningTimeTitleView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, so it marks the whole binding as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is cleared before this check, so the title is set once per invalidateAll and
        // not again on later rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            CardTitleBarGravityCenterView titleBar = this.learningTimeTitleView;
            // The string is read from the title bar's own resources, so it follows that view's
            // configuration.
            titleBar.setTitle(titleBar.getResources().getString(R.string.training_result_learning_time__card_title));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
