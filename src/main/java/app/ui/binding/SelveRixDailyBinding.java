/*
 * Fills a daily learning-log summary row from a ReportedBadgeItem through data binding. Setting
 * the item, or a change notification from it, marks a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, reads the item's properties,
 * derives the reported-state text, colour and background, and pushes everything to the views. A
 * null item is shown as not reported with a count of 0, and every visibility becomes 0, which is
 * View.VISIBLE.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.report.reportedBadge.ReportedBadgeViewHolder;

import jp.studysapurienglish.everyday.R;

public class SelveRixDailyBinding extends LessonSummaryBinding{
    /**
     * Gives the studied-time prefix view index 7 of the bindings array, so mapBindings can place
     * it even though no expression binds it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new or changed item and 0x2 a full invalidation; they are always tested
     * together through the 0x3 mask. Reads and writes are guarded by this object's lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.studied_time_prefix_text_view, 7);
    }

    public SelveRixDailyBinding(androidx.databinding.DataBindingComponent binder, View root) {
        // Scans the layout into eight slots, indexes 0 to 7, matching the eight views the private
        // constructor casts.
        this(binder, root, ViewDataBinding.mapBindings(binder, root, 8, null, sViewsWithIds));
    }

    private SelveRixDailyBinding(androidx.databinding.DataBindingComponent binder, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding tracks: the item at local field
        // id 0, which updateRegistration and onFieldChange rely on.
        super(binder, root, 1, (RelativeLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);
        // With all bits set, the first bind treats everything as changed until invalidateAll below
        // replaces the value with 0x2.
        this.dirtyFlags = -1L;
        // Clears the tags on the bound views once mapBindings has read them.
        this.rootLayout.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
        this.fifthView.setTag(null);
        this.sixthView.setTag(null);
        this.firstView.setTag(null);

        // Storing the binding under the dataBinding id lets code holding only the root view get
        // this binding back.
        root.setTag(R.id.dataBinding, this);
        // Requests the first bind, so the views show item values or defaults without waiting for
        // setItem.
        invalidateAll();
    }
    @Override
    public void setItem(ReportedBadgeViewHolder.ReportedBadgeItem object) {
        // Registers the new item as observed object 0, replacing any listener on the previous
        // item, so its property changes reach onFieldChange.
        updateRegistration(0, object);
        this.item = object;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(13);
        // Only schedules the rebind; executeBindings applies the values later.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemReportedCountToInt = null;
        ReportedBadgeViewHolder.ReportedBadgeItem item = this.item;
        int itemMinuteVisibility = 0;
        int itemSecondVisibility = 0;
        int itemGoneVisibility = 0;
        String itemLearningSecText = null;
        String itemLearningMinText = null;
        int itemReportedCount = 0;
        int itemPersonalCoachVisibility = 0;
        Drawable localDataItemIsReportedD = null;
        int localDataItemIsReportedDrawableD = 0;
        int itemIsReportedColor = 0;
        String itemIsReportedD = null;
        boolean itemIsReported = false;

        // Work is done only when the item bit 0x1 or the invalidate bit 0x2 is set; with neither,
        // no view is touched.
        if (((dirtyFlags & 0x3L) != 0)) {

                // When the item is null these reads are skipped: visibilities stay 0, texts stay
                // null, the count stays 0 and reported stays false.
                if (item != null) {
                    // read item.minuteVisibility
                    itemMinuteVisibility = item.getMinuteVisibility();
                    // read item.secondVisibility
                    itemSecondVisibility = item.getSecondVisibility();
                    // read item.goneVisibility
                    itemGoneVisibility = item.getGoneVisibility();
                    // read item.learningSecText
                    itemLearningSecText = item.getLearningSecText();
                    // read item.learningMinText
                    itemLearningMinText = item.getLearningMinText();
                    // read item.reportedCount
                    itemReportedCount = item.getReportedCount();
                    // read item.personalCoachVisibility
                    itemPersonalCoachVisibility = item.getPersonalCoachVisibility();
                    // read item.isReported
                    itemIsReported = item.isReported();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                        if(itemIsReported) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                        }
                        if((dirtyFlags & 0x3L) != 0) {
                            if(itemIsReported) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // read item.isReported ? @color/success : @color/error
                        itemIsReportedColor = itemIsReported ? thirdView.getContext().getColor(R.color.success) : thirdView.getContext().getColor(R.color.error);


                        // read String.format(secondView.Resources.getString(R.string.study_report__daily__learning_log__summary_reported_count), item.reportedCount)
                        itemReportedCountToInt = String.format(secondView.getResources().getString(R.string.study_report__daily__learning_log__summary_reported_count), itemReportedCount);


                        // read item.isReported ? @drawable/shape__study_report_daily__summary__reported : @drawable/shape__study_report_daily__summary__not_reported
                        localDataItemIsReportedDrawableD = itemIsReported ? R.drawable.shape__study_report_daily__summary__reported : R.drawable.shape__study_report_daily__summary__not_reported;
                        // read item.isReported ? @string/study_report__daily__learning_log__summary_reported : @string/study_report__daily__learning_log__summary_not_reported
                        itemIsReportedD = itemIsReported ? thirdView.getResources().getString(R.string.study_report__daily__learning_log__summary_reported) : thirdView.getResources().getString(R.string.study_report__daily__learning_log__summary_not_reported);


                    // The drawable id chosen above is resolved through AppCompatResources using
                    // the third view's context.
                    localDataItemIsReportedD = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemIsReported ? thirdView.getContext(): thirdView.getContext(), localDataItemIsReportedDrawableD);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view gets its value on each pass with 0x3 set, so a null item resets the row
            // rather than leaving stale values. The count is formatted into the string resource's
            // placeholder, so a count of 3 appears as 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, itemReportedCountToInt);
            this.secondView.setVisibility(itemPersonalCoachVisibility);
            this.thirdView.setBackground(localDataItemIsReportedD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdView, itemIsReportedD);
            this.thirdView.setTextColor(itemIsReportedColor);
            this.thirdView.setVisibility(itemGoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthView, itemLearningMinText);
            // The minute text and the fifth view share minuteVisibility, so they appear and
            // disappear together.
            this.fourthView.setVisibility(itemMinuteVisibility);
            this.fifthView.setVisibility(itemMinuteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthView, itemLearningSecText);
            // The seconds text and the first view share secondVisibility in the same way.
            this.sixthView.setVisibility(itemSecondVisibility);
            this.firstView.setVisibility(itemSecondVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that setItem and executeBindings use for the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is dropped; 0x2 alone already
            // makes executeBindings rebind every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ReportedBadgeViewHolder.ReportedBadgeItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ReportedBadgeViewHolder.ReportedBadgeItem Item, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // A change to all of the item's properties marks the same bit as setItem, so the whole
            // row is rebound.
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single named property is ignored here and does not trigger a rebind.
        return false;
    }
}
