/*
 * Concrete binding for the study-record summary layout that keeps twelve LiveData values of
 * StudyRecordSummaryViewModel in step with nine text views and a separator. Bits 0 to 11 of
 * mDirtyFlags (values 1 to 2048) stand for the twelve LiveData fields, 4096 for a new view model
 * and 8192 for full invalidation. setViewModel, invalidateAll and onFieldChange set bits and
 * request a rebind; executeBindings later takes and clears the bits, re-reads and re-observes only
 * the affected LiveData, and writes only the affected views. Each LiveData is observed under a
 * fixed local id, 0 to 11, which onFieldChange gets back.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel;
import jp.studysapurienglish.everyday.R;

public class StudyRecordSummaryBindingImpl extends StudyRecordSummaryBinding {
    /**
     * Views with an id but no expression, mapped to lookup slots 11 to 21; slots 1 to 10 hold the
     * bound views and slot 0 the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Outside the constructor it is read and written only inside synchronized(this), so a bit set
     * from another thread while executeBindings runs is not lost.
     */
    public long mDirtyFlags;
    /**
     * Slot 8 of the lookup array; its visibility follows the view model's restoreButtonVisibility.
     */
    public final View separatorView;
    /**
     * Root layout, slot 0.
     */
    public final LinearLayout summaryLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 17 here is the container passed on as continuousStudyContainer; the other id-only
        // slots reach the base constructor as parameters without fields.
        sparseIntArray.put(R.id.total_elapsed_time_title_text_view, 11);
        sViewsWithIds.put(R.id.total_elapsed_time_minute_suffix_text_view, 12);
        sViewsWithIds.put(R.id.sapuri_elapsed_time_title_text_view, 13);
        sViewsWithIds.put(R.id.sapuri_elapsed_time_minute_suffix_text_view, 14);
        sViewsWithIds.put(R.id.num_of_lesson_count_title_text_view, 15);
        sViewsWithIds.put(R.id.num_of_lesson_count_suffix_text_view, 16);
        sViewsWithIds.put(R.id.continuous_study_container, 17);
        sViewsWithIds.put(R.id.continuous_study_dates_title_text_view, 18);
        sViewsWithIds.put(R.id.continuous_study_dates_suffix_text_view, 19);
        sViewsWithIds.put(R.id.best_continuous_study_dates_title_text_view, 20);
        sViewsWithIds.put(R.id.best_continuous_study_dates_suffix_text_view, 21);
    }

    public StudyRecordSummaryBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 22 slots: the root, ten bound views and eleven id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, null, sViewsWithIds));
    }

    private StudyRecordSummaryBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 12 is the number of local field ids this binding observes, matching LiveData ids 0 to
        // 11. The array arguments follow the base constructor's parameter order, for example slot
        // 10 becomes longestStreakDaysTextView and slot 1 totalStudyHoursTextView.
        super(dataBindingComponent, view, 12, (TextView) objArr[21], (TextView) objArr[10], (TextView) objArr[20], (ConstraintLayout) objArr[17], (TextView) objArr[19], (TextView) objArr[9], (TextView) objArr[18], (TextView) objArr[16], (TextView) objArr[7], (TextView) objArr[15], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[14], (TextView) objArr[6], (TextView) objArr[13], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[12], (TextView) objArr[3], (TextView) objArr[11]);
        // Every bit stays set only until invalidateAll at the end narrows the value to the
        // full-invalidation bit.
        this.mDirtyFlags = -1;
        // Bound views are found through tags set in the layout; once they are found, those tags
        // are cleared.
        this.longestStreakDaysTextView.setTag((Object) null);
        this.studyStreakDaysTextView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.summaryLayout = linearLayout;
        linearLayout.setTag((Object) null);
        View view2 = (View) objArr[8];
        this.separatorView = view2;
        view2.setTag((Object) null);
        this.studyCountTextView.setTag((Object) null);
        this.appStudyHoursUnitTextView.setTag((Object) null);
        this.appStudyHoursTextView.setTag((Object) null);
        this.appStudyMinutesTextView.setTag((Object) null);
        this.totalStudyHoursUnitTextView.setTag((Object) null);
        this.totalStudyHoursTextView.setTag((Object) null);
        this.totalStudyMinutesTextView.setTag((Object) null);
        // Registers this object as the root view's binding, so a later lookup on the same view
        // returns it instead of binding again.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit, so the first executeBindings reads every LiveData and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(StudyRecordSummaryViewModel studyRecordSummaryViewModel) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.viewModel = studyRecordSummaryViewModel;
        synchronized (this) {
            // 4096 is in every per-field mask, so a new view model makes the next pass re-read and
            // re-register all twelve LiveData, moving observation off the previous model's values.
            this.mDirtyFlags |= 4096;
        }
        // Tells observers of this binding that its view-model property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(27);
        // Views change only later, when executeBindings runs, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 8192 alone is enough because every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local id given to updateLiveDataRegistration, so case n sets bit 1<<n; for
        // example a change to appStudyHours (id 3) sets 8. Only i2 equal to 0 counts, and any
        // other property id or unknown local id returns false, so no rebind is requested for it.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Id 0 is studyHoursUnitVisibility, which drives totalStudyHoursUnitTextView's
                    // visibility.
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            // Id 11 is studyHoursVisibility, the highest id registered in executeBindings.
            case 11:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                // Ids above 11 are never registered by this binding.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock before any value is read, so a change
        // arriving while views are updated sets a fresh bit and triggers another pass instead of
        // being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once for the whole pass; a null view model yields null for every value read below.
        StudyRecordSummaryViewModel studyRecordSummaryViewModel = this.viewModel;
        int totalStudyHoursUnitVisibility;
        String appStudyMinutes;
        int appStudyHoursVisibility;
        String appStudyHours;
        int appStudyHoursUnitVisibility;
        String longestStreakDays;
        String studyCount;
        String totalStudyHours;
        String studyStreakDays;
        int separatorVisibility;
        String totalStudyMinutes;
        int totalStudyHoursVisibility;
        // 0x3fff covers bits 0 to 13; when none is set nothing is read, and because every later
        // check also fails, no view is written.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each mask is the field's own bit plus 4096 and 8192: 0x3001 = 1 + 4096 + 8192, so
            // studyHoursUnitVisibility is re-read when its LiveData fires, when the view model is
            // replaced or when everything is invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.studyHoursUnitVisibility : null;
                // Re-registering under id 0 points the observer at the current LiveData; passing
                // null drops the old observer, so a replaced or cleared model stops driving the
                // view.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null Integer, whether from a null model, LiveData or value,
                // into 0, which is View.VISIBLE.
                totalStudyHoursUnitVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                // This default is never written out, because the matching view update below tests
                // the same mask.
                totalStudyHoursUnitVisibility = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.appStudyMinutes : null;
                updateLiveDataRegistration(1, data);
                // The cast expects the LiveData to hold a String; null text is passed on to
                // setText as is.
                appStudyMinutes = data != null ? (String) data.getValue() : null;
            } else {
                appStudyMinutes = null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.appStudyHoursVisibility : null;
                updateLiveDataRegistration(2, data);
                appStudyHoursVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                appStudyHoursVisibility = 0;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.appStudyHours : null;
                updateLiveDataRegistration(3, data);
                appStudyHours = data != null ? (String) data.getValue() : null;
            } else {
                appStudyHours = null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.appStudyHoursUnitVisibility : null;
                updateLiveDataRegistration(4, data);
                appStudyHoursUnitVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                appStudyHoursUnitVisibility = 0;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // Id 5 and mask 0x3020, the same mask the longestStreakDaysTextView update uses.
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.longestStreakDays : null;
                updateLiveDataRegistration(5, data);
                longestStreakDays = data != null ? (String) data.getValue() : null;
            } else {
                longestStreakDays = null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.studyCount : null;
                updateLiveDataRegistration(6, data);
                studyCount = data != null ? (String) data.getValue() : null;
            } else {
                studyCount = null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.totalStudyHours : null;
                updateLiveDataRegistration(7, data);
                totalStudyHours = data != null ? (String) data.getValue() : null;
            } else {
                totalStudyHours = null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.studyStreakDays : null;
                updateLiveDataRegistration(8, data);
                studyStreakDays = data != null ? (String) data.getValue() : null;
            } else {
                studyStreakDays = null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                // restoreButtonVisibility, id 9, supplies the separator view's visibility.
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.restoreButtonVisibility : null;
                updateLiveDataRegistration(9, data);
                separatorVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                separatorVisibility = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.totalStudyMinutes : null;
                updateLiveDataRegistration(10, data);
                totalStudyMinutes = data != null ? (String) data.getValue() : null;
            } else {
                totalStudyMinutes = null;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                // Id 11, bit 2048: 0x3800 = 2048 + 4096 + 8192.
                LiveData data = studyRecordSummaryViewModel != null ? studyRecordSummaryViewModel.studyHoursVisibility : null;
                updateLiveDataRegistration(11, data);
                totalStudyHoursVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                totalStudyHoursVisibility = 0;
            }
        } else {
            // These defaults only satisfy definite assignment; no view update below runs in this
            // branch.
            totalStudyHoursVisibility = 0;
            appStudyMinutes = null;
            totalStudyMinutes = null;
            totalStudyHoursUnitVisibility = 0;
            studyCount = null;
            totalStudyHours = null;
            appStudyHoursUnitVisibility = 0;
            longestStreakDays = null;
            separatorVisibility = 0;
            appStudyHoursVisibility = 0;
            appStudyHours = null;
            studyStreakDays = null;
        }
        // Each update tests the same mask as its read, so a view is touched only when its value
        // was just read; a change to studyStreakDays alone (bit 256, inside 0x3100) updates only
        // studyStreakDaysTextView.
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longestStreakDaysTextView, longestStreakDays);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyStreakDaysTextView, studyStreakDays);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.separatorView.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyCountTextView, studyCount);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.appStudyHoursUnitTextView.setVisibility(appStudyHoursUnitVisibility);
        }
        // appStudyHoursTextView takes its text from appStudyHours (id 3) here and its visibility
        // from appStudyHoursVisibility (id 2) below, so each change updates only its own property.
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appStudyHoursTextView, appStudyHours);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.appStudyHoursTextView.setVisibility(appStudyHoursVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appStudyMinutesTextView, appStudyMinutes);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Visibility of the total-hours unit label comes from studyHoursUnitVisibility, id 0.
            this.totalStudyHoursUnitTextView.setVisibility(totalStudyHoursUnitVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalStudyHoursTextView, totalStudyHours);
        }
        // Visibility of the total-hours text comes from studyHoursVisibility, id 11; its text
        // comes from totalStudyHours, id 7, just above.
        if ((dirtyFlags & 0x3800L) != 0) {
            this.totalStudyHoursTextView.setVisibility(totalStudyHoursVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Text comes from totalStudyMinutes, id 10, bit 1024.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalStudyMinutesTextView, totalStudyMinutes);
        }
    }
}
