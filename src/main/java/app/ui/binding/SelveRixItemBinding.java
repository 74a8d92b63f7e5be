/*
 * Binds one study-item row to a StudyItemViewHolder.StudyItem: minute and second texts with their
 * visibilities, a range line formatted from a string resource, and the item name. setListItem
 * observes the item and sets bit 0x1, and a change reported by the item sets the same bit.
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads every getter once and
 * pushes all the values in one block.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.report.studyItem.StudyItemViewHolder;
import jp.studysapurienglish.everyday.R;

public class SelveRixItemBinding extends ListItemBaseBinding {

    /**
     * The arrow image and the minute container are found by id into slots 7 and 8, and slots 0 to
     * 6 are the root and the six text views.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView dateText;
    public final TextView minutesText;
    public final TextView bookText;
    public final TextView rangeText;

    static {
        sViewIds.put(R.id.array_image_view, 7);
        sViewIds.put(R.id.learning_min_container, 8);
    }

    public SelveRixItemBinding(androidx.databinding.DataBindingComponent b, View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 9, null, sViewIds));
    }

    // the views are mapped once and shared by the super and this constructor
    private SelveRixItemBinding(androidx.databinding.DataBindingComponent b, View v, Object[] bindings) {
        super(b, v, 1
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.minutesText = (TextView) bindings[4];
        this.minutesText.setTag(null);
        this.bookText = (TextView) bindings[5];
        this.bookText.setTag(null);
        this.rangeText = (TextView) bindings[6];
        this.rangeText.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setListItem(StudyItemViewHolder.StudyItem listItem) {
        // Registering slot 0 first moves the change listener from any previous item to this one,
        // or removes it for null, before the field is replaced.
        updateRegistration(0, listItem);
        this.item = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final StudyItemViewHolder.StudyItem item = this.item;
        // Initialised at its declaration because the outer else branch below does not assign it.
        int viewModelVisibilityMin = 0;
        String viewModelRange = null;
        String viewModelLearningMinText;
        int viewModelVisibilitySec;
        int viewModelRangeVisibility;
        String viewModelLearningSecText;
        String formattedRange;
        String viewModelName;

        // 0x3 is the item bit plus the full-rebind bit, so a new item, a change reported by the
        // item, or invalidateAll each cause every getter to be read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                viewModelRange = item.getRange();
                viewModelVisibilitySec = item.getVisibilitySec();
                viewModelLearningMinText = item.getLearningMin();
                viewModelRangeVisibility = item.getRangeVisibility();
                viewModelVisibilityMin = item.getVisibilityMin();
                viewModelName = item.getName();
                viewModelLearningSecText = item.getLearningSec();
            } else {
                viewModelVisibilitySec = 0;
                viewModelRangeVisibility = 0;
                viewModelVisibilityMin = 0;
                viewModelLearningSecText = null;
                viewModelLearningMinText = null;
                viewModelName = null;
            }
            // This is formatted even when the item is null, in which case the range argument is
            // null. The resource is reached through primaryTextView, which is also the view that
            // shows the result.
            formattedRange = java.lang.String.format(primaryTextView.getResources().getString(R.string.study_report__daily__learning_log__range), viewModelRange);
        } else {
            viewModelVisibilitySec = 0;
            viewModelRangeVisibility = 0;
            viewModelLearningSecText = null;
            formattedRange = null;
            viewModelName = null;
            viewModelLearningMinText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so unchanged rows do not reset their text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelLearningMinText);
            // The learning-min text and the minutes view share one visibility, and bookText and
            // rangeText below share the second visibility.
            dateText.setVisibility(viewModelVisibilityMin);
            minutesText.setVisibility(viewModelVisibilityMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookText, viewModelLearningSecText);
            bookText.setVisibility(viewModelVisibilitySec);
            rangeText.setVisibility(viewModelVisibilitySec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, formattedRange);
            // The formatted range line has its own visibility, and the name view's visibility is
            // not set here.
            primaryTextView.setVisibility(viewModelRangeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, viewModelName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((StudyItemViewHolder.StudyItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem(StudyItemViewHolder.StudyItem ListItem, int fieldId) {
        // Only field id 0, the library's id for any change, is handled. Other field ids return
        // false and do not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
