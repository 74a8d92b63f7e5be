/*
 * Binds one CurriculumRowItem into a row of six text views: the name above, a formatted range
 * below, and minute and second values whose visibility the item decides. setLearningMin registers
 * the item as observed local field 0, so both a new assignment and the item's own change
 * notifications set bit value 1, while invalidateAll sets 2. executeBindings clears the mask under
 * the lock, calls each getter once, formats the range from a string resource and writes all the
 * views in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dratavia.daily.viewer.curriculum.CurriculumViewHolder;
import jp.studysapurienglish.everyday.R;

public class LearningMinBinding extends LearningMinBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // Only the container has an id-based slot, slot 7; slots 0 to 6 hold the root and the text
        // views found through their binding tags.
        sViewsWithIds.put(R.id.learning_min_container, 7);
    }

    @NonNull
    public final android.widget.TextView rangeText;

    @NonNull
    public final android.widget.TextView minText;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.widget.TextView unitText;

    /**
     * Bit value 1 means the item or its properties changed, and 2 means a full invalidation. The
     * initial -1 keeps everything pending until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public LearningMinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // A size of 8 covers slots 0 to 7, the highest being the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LearningMinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 2 becomes lowerText and slot 1 upperText; slots 3 to 6 are assigned to the
        // remaining text fields below.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (LinearLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[1]);

        this.rootLayout.setTag(null);

        this.rangeText = (android.widget.TextView) bindings[3];

        this.rangeText.setTag(null);

        this.minText = (android.widget.TextView) bindings[4];

        this.minText.setTag(null);

        this.labelText = (android.widget.TextView) bindings[5];

        this.labelText.setTag(null);

        this.unitText = (android.widget.TextView) bindings[6];

        this.unitText.setTag(null);

        this.lowerText.setTag(null);

        this.upperText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setLearningMin(@Nullable final CurriculumViewHolder.CurriculumRowItem learningMin) {

        // Registration happens before the field is stored, so the listener on the previous item is
        // replaced and changes on the new one reach onFieldChange case 0.
        updateRegistration(0, learningMin);

        this.learningMinSummary = learningMin;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // 13 is the binding id of the learning min summary variable
        this.notifyPropertyChanged(13);

        this.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        final CurriculumViewHolder.CurriculumRowItem learningMin;

        // The captures default to 0 and null, so with no item the views get visibility 0, which is
        // View.VISIBLE, and null text.
        int learningMinVisibilitySecCapture = 0;

        java.lang.String learningMinUpperTextCapture = null;

        int learningMinVisibilityMinCapture = 0;

        java.lang.String learningMinRangeCapture = null;

        java.lang.String stringFormatDrataViaDailySelveRixRangeLearningMinRange = null;

        java.lang.String learningMinLowerTextCapture = null;

        java.lang.String learningMinLabelTextCapture = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        learningMin = this.learningMinSummary;

        if ((dirtyFlags & 3L) != 0L) {

            if (learningMin != null) {

                learningMinRangeCapture = learningMin.getRange();

                learningMinVisibilitySecCapture = learningMin.getVisibilitySec();

                learningMinLabelTextCapture = learningMin.getLearningMin();

                learningMinVisibilityMinCapture = learningMin.getVisibilityMin();

                learningMinUpperTextCapture = learningMin.getName();

                learningMinLowerTextCapture = learningMin.getLearningSec();
            }

            // Runs even when the item is null, in which case the resource string is formatted with
            // a null range. The resources come from lowerText, the view that displays the result.
            stringFormatDrataViaDailySelveRixRangeLearningMinRange = String.format(this.lowerText.getResources().getString(R.string.study_report__daily__learning_log__range), learningMinRangeCapture);
        }

        // This is the same mask test as above, so either bit rewrites all six views together.
        if ((dirtyFlags & 3) != 0) {

            // rangeText shows getLearningMin and shares getVisibilityMin with minText; labelText
            // shows getLearningSec and shares getVisibilitySec with unitText. Example: a
            // getVisibilityMin of View.GONE hides both minute views, while the second views keep
            // their own setting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rangeText, learningMinLabelTextCapture);

            this.rangeText.setVisibility(learningMinVisibilityMinCapture);

            this.minText.setVisibility(learningMinVisibilityMinCapture);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, learningMinLowerTextCapture);

            this.labelText.setVisibility(learningMinVisibilitySecCapture);

            this.unitText.setVisibility(learningMinVisibilitySecCapture);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowerText, stringFormatDrataViaDailySelveRixRangeLearningMinRange);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upperText, learningMinUpperTextCapture);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLearningMinSummary((CurriculumViewHolder.CurriculumRowItem) variable, fieldId);
        }

        return false;
    }

    private boolean onChangeLearningMinSummary(@Nullable final CurriculumViewHolder.CurriculumRowItem learningMinSummary, final int fieldId) {

        // Only notifications with field id 0 set bit value 1; other ids return false and schedule
        // nothing.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }
}
