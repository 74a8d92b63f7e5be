/*
 * Binds the audio collection layout to its view model. The constructor finds every view in the
 * inflated tree. Each binding pass then reads up to twelve LiveData values and writes text,
 * visibility, enabled state and a start drawable onto the views. One long, mDirtyFlags, drives the
 * work: bits 0 to 11 stand for the twelve LiveData fields, bit 12 for a new view model and bit 13
 * for a full invalidation. LiveData observers reach onFieldChange, which sets one bit.
 * setViewModel and invalidateAll set the higher bits. executeBindings takes and clears the bits
 * and refreshes only the views they cover.
 */
package app.normemex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.audiocollection.binding.item.AudioTrackItem;
import app.course.model.audio.AudioCollection;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import jp.studysapurienglish.everyday.R;

public class AudioCollectionLayoutBindingImpl extends AudioCollectionLayoutBinding {

    /**
     * Maps layout ids to binding array slots for views located by id. Slots 13 to 21 come from
     * this table, while mapBindings fills slots 0 to 12 without it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.curriculum_summary_container, 15);
        sViewsWithIds.put(R.id.header_space, 16);
        sViewsWithIds.put(R.id.icon_view, 17);
        sViewsWithIds.put(R.id.relativeLayout, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.total_elapsed_time_minute_suffix_text_view, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
    }

    /**
     * Root of the layout, cast from slot 0; only this subclass keeps a field for it.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Header title in slot 10; it shows the text of the current track selection.
     */
    @NonNull
    public final TextView headerTitleText;
    /**
     * Divider in slot 9; it always takes the same visibility as the header title.
     */
    @NonNull
    public final View headerDivider;

    /**
     * Pending-change bits as laid out in the class overview. The constructor's invalidateAll call
     * replaces this all-ones start value with bit 13 alone. Every access in this class runs under
     * synchronized(this), so observer callbacks and the binding pass see consistent bits.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the 22 views of the inflated tree into an array, using sViewsWithIds for the
     * id-located ones, and hands it to the private constructor.
     */
    public AudioCollectionLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null,
                sViewsWithIds));
    }

    /**
     * Passes 12 as the local field count, so the runtime keeps one observer slot for each LiveData
     * id 0 to 11 registered in executeBindings. The array casts follow the parent constructor's
     * parameter order, not slot order.
     */
    private AudioCollectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 12,
                (com.google.android.material.appbar.AppBarLayout) bindings[14],
                (android.widget.TextView) bindings[3],
                (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[11],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (android.widget.Space) bindings[16],
                (android.widget.ImageView) bindings[17],
                (android.widget.TextView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
                (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[12],
                (android.widget.TextView) bindings[19],
                (androidx.appcompat.widget.Toolbar) bindings[21],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[6]);

        // Clears the tag that marked each bound view for mapBindings; once the view sits in a
        // field the marker is no longer needed.
        titleText.setTag(null);
        actionButton.setTag(null);
        iconView.setTag(null);
        subtitleText.setTag(null);
        elapsedTimeText.setTag(null);
        // The root is only reachable through the array, so it is cast and stored in this class's
        // own field.
        coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        headerTitleText = (android.widget.TextView) bindings[10];
        headerTitleText.setTag(null);
        headerDivider = (android.view.View) bindings[9];
        headerDivider.setTag(null);
        secondaryButton.setTag(null);
        lessonCountText.setTag(null);
        totalTimeText.setTag(null);
        totalTimeSuffixText.setTag(null);
        lessonSubtitleText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the runtime return this
        // instance when later asked for the binding of that view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 13 and requests a rebind, so the first pass fills every view even before any
        // view model is set.
        invalidateAll();
    }

    /**
     * Runs one binding pass: all values are computed from the model first, then written to views.
     * Each value is computed and applied under the same mask: its own LiveData bit plus bits 12
     * and 13. For example, 0x3001 means the track list changed, a new model was set, or everything
     * was invalidated. A value whose mask is clear keeps a default, and its view update is skipped
     * as well.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change signalled during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every value in this pass comes from the same model; a null model makes each
        // LiveData below null.
        AudioCollectionViewModel viewModel = mViewModel;
        Boolean nullBoolean = null;
        int iconVisibility;
        boolean actionButtonEnabled;
        Drawable titleDrawable;
        String headerLabelText;
        int headerLabelVisibility;
        String titleString;
        boolean titleEnabled;
        String lessonCountString;
        String collectionTitle;
        String lessonSubtitle;
        String totalTimeSuffix;
        boolean secondaryButtonEnabled;
        int totalTimeVisibility;
        // 0x3fff covers all fourteen bits; when none is set, every value takes its default in the
        // else branch.
        if ((0x3fffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData<List<AudioTrackItem>> audioTrackItems;
                if (viewModel != null) {
                    audioTrackItems = viewModel.getTrackItemsLd();
                } else {
                    audioTrackItems = null;
                }
                // Registers the list as local field 0, or drops the old registration when it is
                // null. A later change to the list then comes back through onFieldChange with id 0
                // and sets bit 0.
                updateLiveDataRegistration(0, audioTrackItems);
                List<AudioTrackItem> list;
                if (audioTrackItems != null) {
                    list = audioTrackItems.getValue();
                } else {
                    list = null;
                }
                // A missing LiveData or null list counts as zero tracks. For a list of 5 items the
                // lesson count string resource is formatted with 5, and the result is written to
                // elapsedTimeText.
                int count = list != null ? list.size() : 0;
                lessonCountString = elapsedTimeText.getResources()
                        .getString(R.string.audio_collection__lesson_count, Integer.valueOf(count));
            } else {
                lessonCountString = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getIconVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null value into 0, which is View.VISIBLE, so the icon stays
                // visible until the model supplies another value.
                iconVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                iconVisibility = 0;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getMinutesText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    // The minutes string is later written to lessonSubtitleText; a null value is
                    // passed through unchanged.
                    lessonSubtitle = (String) data.getValue();
                } else {
                    lessonSubtitle = null;
                }
            } else {
                lessonSubtitle = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHoursText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    // The hours string is later written to totalTimeSuffixText.
                    totalTimeSuffix = (String) data.getValue();
                } else {
                    totalTimeSuffix = null;
                }
            } else {
                totalTimeSuffix = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHoursVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // One visibility value is applied to both totalTimeText and totalTimeSuffixText,
                // so they show and hide together.
                totalTimeVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                totalTimeVisibility = 0;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isResetEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // Drives actionButton's enabled state; a null value unboxes to false, leaving the
                // button disabled.
                actionButtonEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                actionButtonEnabled = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBulkDownloadIconLd();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                // The LiveData holds a drawable resource id, resolved against the root view's
                // context into the start drawable of titleText.
                int drawableRes = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                Context context = getRoot().getContext();
                Object lockObject = new Object();
                // static call that loads the drawable resource for the root view's context
                titleDrawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
            } else {
                titleDrawable = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData headerLabelData;
                if (viewModel != null) {
                    headerLabelData = viewModel.getAudioTrackSelectionLd();
                } else {
                    headerLabelData = null;
                }
                updateLiveDataRegistration(7, headerLabelData);
                AudioCollectionViewModel.AudioTrackSelection headerLabel;
                if (headerLabelData != null) {
                    headerLabel = (AudioCollectionViewModel.AudioTrackSelection) headerLabelData.getValue();
                } else {
                    headerLabel = null;
                }
                if (headerLabel != null) {
                    // The selection object supplies the header text, resolved with the root
                    // context, and one visibility shared by the header title and the divider. With
                    // no selection the text is null and the visibility is 0, which is
                    // View.VISIBLE.
                    headerLabelText = headerLabel.selectionText(getRoot().getContext());
                    headerLabelVisibility = headerLabel.visibility();
                } else {
                    headerLabelVisibility = 0;
                    headerLabelText = null;
                }
            } else {
                headerLabelVisibility = 0;
                headerLabelText = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isStartEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                // Drives secondaryButton's enabled state; null unboxes to false.
                secondaryButtonEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                secondaryButtonEnabled = false;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBulkDownloadTextLd();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                // The LiveData holds a string resource id; the resolved string becomes titleText's
                // text.
                int textRes = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                titleString = getRoot().getContext().getString(textRes);
            } else {
                titleString = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData audioCollectionData;
                if (viewModel != null) {
                    audioCollectionData = viewModel.getAudioCollectionLd();
                } else {
                    audioCollectionData = null;
                }
                updateLiveDataRegistration(10, audioCollectionData);
                AudioCollection audioCollection;
                if (audioCollectionData != null) {
                    audioCollection = (AudioCollection) audioCollectionData.getValue();
                } else {
                    audioCollection = null;
                }
                if (audioCollection != null) {
                    // Only the collection's name is used, and it is written to both subtitleText
                    // and lessonCountText in the update step.
                    collectionTitle = audioCollection.getName();
                } else {
                    collectionTitle = null;
                }
            } else {
                collectionTitle = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBulkDownloadEnabledLd();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                // Controls whether titleText is enabled; null unboxes to false.
                titleEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : nullBoolean);
            } else {
                titleEnabled = false;
            }
        } else {
            // No bit is set, so these defaults only satisfy definite assignment; every update
            // below is masked off and none of them reaches a view.
            titleString = null;
            collectionTitle = null;
            lessonCountString = null;
            totalTimeSuffix = null;
            lessonSubtitle = null;
            titleDrawable = null;
            headerLabelText = null;
            titleEnabled = false;
            secondaryButtonEnabled = false;
            iconVisibility = 0;
            totalTimeVisibility = 0;
            actionButtonEnabled = false;
            headerLabelVisibility = 0;
        }
        // Only the start drawable is replaced. The top, end and bottom drawables already on
        // titleText are read back and passed through unchanged.
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextView view = titleText;
            if (titleDrawable != null) {
                // setCompoundDrawablesRelative expects drawables that already have bounds, so they
                // are set to the intrinsic size first.
                titleDrawable.setBounds(0, 0, titleDrawable.getIntrinsicWidth(), titleDrawable.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = view.getCompoundDrawablesRelative();
            view.setCompoundDrawablesRelative(titleDrawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
        }
        // titleText takes three values from different LiveData (drawable, enabled, text), each
        // under its own bit, so a change to one does not rewrite the others.
        if ((0x3800L & dirtyFlags) != 0L) {
            titleText.setEnabled(titleEnabled);
        }
        if ((0x3200L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleString);
        }
        if ((0x3020L & dirtyFlags) != 0L) {
            actionButton.setEnabled(actionButtonEnabled);
        }
        if ((0x3002L & dirtyFlags) != 0L) {
            iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, collectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(lessonCountText, collectionTitle);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(elapsedTimeText, lessonCountString);
        }
        // Header text and both visibilities share bit 7 because they all come from the same
        // selection object.
        if ((dirtyFlags & 0x3080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerTitleText, headerLabelText);
            headerTitleText.setVisibility(headerLabelVisibility);
            headerDivider.setVisibility(headerLabelVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            secondaryButton.setEnabled(secondaryButtonEnabled);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            totalTimeText.setVisibility(totalTimeVisibility);
            totalTimeSuffixText.setVisibility(totalTimeVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalTimeSuffixText, totalTimeSuffix);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(lessonSubtitleText, lessonSubtitle);
        }
    }

    /**
     * True while any bit is set, meaning a binding pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces all bits with bit 13 alone; since every update mask includes 0x2000, the next pass
     * recomputes and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * The runtime calls this when a registered LiveData changes. variableId is the local field id
     * given to updateLiveDataRegistration, and returning true asks for a rebind. Ids outside 0 to
     * 11 return false.
     */
    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable,
            int fieldId) {
        switch (variableId) {
            case 0 : {
                return onChangeViewModelAudioTrackItems((androidx.lifecycle.LiveData<java.util.List<AudioTrackItem>>) variable, fieldId);
            }
            case 1 : {
                return onChangeViewModelIconVisibility((androidx.lifecycle.MutableLiveData) variable, fieldId);
            }
            case 2 : {
                return onChangeViewModelLessonSubtitle((androidx.lifecycle.MutableLiveData) variable, fieldId);
            }
            case 3 : {
                return onChangeViewModelTotalTimeSuffix((androidx.lifecycle.MutableLiveData) variable, fieldId);
            }
            case 4 : {
                return onChangeViewModelTotalTimeVisibility((androidx.lifecycle.MutableLiveData) variable, fieldId);
            }
            case 5 : {
                return onChangeViewModelActionButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            }
            case 6 : {
                return onChangeViewModelTitleDrawableRes((androidx.lifecycle.MutableLiveData) variable, fieldId);
            }
            case 7 : {
                return onChangeViewModelHeaderLabel((androidx.lifecycle.MutableLiveData) variable, fieldId);
            }
            case 8 : {
                return onChangeViewModelSecondaryButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            }
            case 9 : {
                return onChangeViewModelTitleTextRes((androidx.lifecycle.MutableLiveData) variable, fieldId);
            }
            case 10 : {
                return onChangeViewModelAudioCollection((androidx.lifecycle.MutableLiveData) variable, fieldId);
            }
            case 11 : {
                return onChangeViewModelTitleEnabled((androidx.lifecycle.MutableLiveData) variable, fieldId);
            }
        }
        return false;
    }

    /**
     * Every handler below has the same shape: for field id 0 it ORs in the bit matching its local
     * field (bit n for field n, bit 0 here) and returns true; any other field id returns false.
     */
    private boolean onChangeViewModelAudioTrackItems(androidx.lifecycle.LiveData<java.util.List<AudioTrackItem>> ViewModelAudioTrackItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconVisibility(androidx.lifecycle.MutableLiveData ViewModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonSubtitle(androidx.lifecycle.MutableLiveData ViewModelLessonSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTimeSuffix(androidx.lifecycle.MutableLiveData ViewModelTotalTimeSuffix, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTimeVisibility(androidx.lifecycle.MutableLiveData ViewModelTotalTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 covers the drawable resource id for titleText.
     */
    private boolean onChangeViewModelTitleDrawableRes(androidx.lifecycle.MutableLiveData ViewModelTitleDrawableRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 covers the track selection, which updates three views at once.
     */
    private boolean onChangeViewModelHeaderLabel(androidx.lifecycle.MutableLiveData ViewModelHeaderLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSecondaryButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextRes(androidx.lifecycle.MutableLiveData ViewModelTitleTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 covers the collection, whose name feeds two text views.
     */
    private boolean onChangeViewModelAudioCollection(androidx.lifecycle.MutableLiveData ViewModelAudioCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleEnabled(androidx.lifecycle.MutableLiveData ViewModelTitleEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Storing the model and setting bit 12 makes the next pass read every LiveData from the new
     * model and move all twelve registrations onto it.
     */
    @Override
    public void setViewModel(@Nullable AudioCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
}
