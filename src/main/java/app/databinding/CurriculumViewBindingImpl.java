/*
 * Keeps the views of a curriculum screen in step with a CurriculumViewModel by observing about
 * twenty LiveData values that the model exposes and copying them into visibility, text, enabled
 * state, icons and badges. Changes reach the screen in two stages: setViewModel, invalidateAll or
 * an observed LiveData change sets bits in mDirtyFlags and asks for a rebind, and executeBindings
 * later reads and clears those bits, re-reads only the affected LiveData and writes only the
 * affected views. Bits 0 to 21 each stand for one observed LiveData slot, bit 22 for the model
 * itself and bit 23 for a full refresh. Every read and write of mDirtyFlags happens under the
 * binding's own lock so that flag updates from observers and the rebind pass do not lose bits.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.course.curriculum.DownloadStatus;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumTorveRiaTutorialView;

/**
 * Binds the curriculum layout's views to a CurriculumViewModel; the view fields without an
 * mboundView prefix are handed to and held by FragmentCurriculumBinding.
 */
public class CurriculumViewBindingImpl extends FragmentCurriculumBinding {

    /**
     * Maps layout view ids to slots 21 to 30 of the bindings array, so mapBindings can store views
     * that the superclass needs but that no expression updates.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 21 to 30 come after every slot that holds a bound view (0 to 20), so the two
        // ranges never collide inside the 31-slot array.
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.app_bar_layout, 21);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.curriculum_summary_container, 22);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.header_space, 23);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.toolbar, 24);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.lesson_recycler_view, 25);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.lesson_group_and_lesson_fast_scroller, 26);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.continue_balloon_image_view, 27);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.footer_container, 28);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.contents_button, 29);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.boarder_view, 30);
    }

    /**
     * Bound views from slots 0, 20, 4 and 5 that the superclass constructor does not take, so this
     * class keeps its own references for executeBindings to write to.
     */
    public final CoordinatorLayout mboundView0;
    public final FrameLayout mboundView20;
    public final ImageView mboundView4;
    public final TextView mboundView5;

    /**
     * Public entry point: walks the inflated hierarchy once to collect every bound view, then
     * passes the resulting array to the private constructor.
     */
    public CurriculumViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the array size and must stay one above the highest slot used, 30 for boarder_view;
        // a smaller size would leave no room for the last mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Hands the views to the superclass, keeps the four extra ones, clears the tags of the bound
     * views, links the root back to this binding and schedules the first full bind.
     */
    private CurriculumViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observed LiveData slots, numbered 0 to 21, which must match the
        // localFieldId cases in onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 22
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Space) bindings[23]
            , (jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (jp.prideno.ecp.android.seldarix.ui.course.curriculum.LessonGroupAndLessonFastScroller) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumFab) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumTutorialView) bindings[18]
            , (jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumTorveRiaTutorialView) bindings[19]
            );
        // Each bound view's tag is set to null once the view has been placed in the bindings
        // array, so the tag no longer holds a value from the layout.
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.continueButton.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbarIcon.setTag(null);
        this.progressText.setTag(null);
        this.scoreText.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        // The root CoordinatorLayout sits in slot 0; it is cast and kept here because only this
        // class references it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.torveRiaFab.setTag(null);
        this.buyTextItemTextView.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.labelText4.setTag(null);
        this.labelText5.setTag(null);
        this.tutorialView.setTag(null);
        this.torveRiaTutorialView.setTag(null);
        // Storing this binding under the dataBinding id on the root lets the data binding library
        // look the binding up again from the root view.
        root.setTag(jp.studysapurienglish.everyday.R.id.dataBinding, this);
        // Forces the first bind to compute every value, because all the views start out without
        // any model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in bit 23. Every group test in executeBindings includes
                // bit 23 (for example 0xc00001 is bits 0, 22 and 23), so this one bit is enough to
                // make every group rebind.
                mDirtyFlags = 0x800000L;
        }
        // Only schedules the work; views change when executeBindings runs, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, including the all-ones start value
        // and bit 23 from invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel ViewModel) {
        // The field is assigned before the lock is taken, so a rebind that is already running may
        // use either the old or the new model; the bit set below makes sure another pass follows.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 22 is part of every group mask, so a new model makes every group fetch its
            // LiveData from the new model and move its observer slot to it.
            mDirtyFlags |= 0x400000L;
        }
        // Notifies property-change listeners with property id 27 before the rebind is requested.
        notifyPropertyChanged(27);
        // Calls the superclass directly, so the rebind runs even if a subclass changes
        // requestRebind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot localFieldId to the handler that sets that slot's
        // dirty bit. A true result means a bit was set and a rebind is needed, and false means the
        // change is ignored. The casts hold only because each slot number here matches the slot
        // and LiveData type registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the LiveData registered under that number in executeBindings,
                // which is why an unchecked cast to LiveData<Integer> is used here.
                return onChangeViewModelTurnedOnGroupButtonVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelResumeLearningButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTorveRiaTutorialUserType((LiveData<CurriculumTorveRiaTutorialView.UserType>) object, fieldId);
            case 3 :
                return onChangeViewModelIconViewModel((LiveData<CurriculumIconViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelResumeLearningButtonVisibility((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTutorialVisibility((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusButtonWithDownloadStatus((LiveData<DownloadStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelStatusButtonVisibility((LiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPerformanceReviewLabelText((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelPerformanceReviewVisibility((LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPerformanceReviewButtonsVisibility((LiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelContentVisibility((LiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelFabShowBadge((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelFooterText((LiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelFooterVisibility((LiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelEmptyVisibility((LiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelResumeLearningLabelTextVisibility((LiveData<Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelProgressText((LiveData<String>) object, fieldId);
            case 19 :
                return onChangeViewModelLessonCount((LiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelResumeLearningLabelVisibility((LiveData<Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelResumeLearningLabelText((LiveData<String>) object, fieldId);
        }
        // Slot numbers outside 0 to 21 never get a registration, so they never mark anything
        // dirty.
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelTurnedOnGroupButtonVisibility(LiveData<Integer> ViewModelTurnedOnGroupButtonVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 1, which re-reads the enabled flag and then enables or disables torveRiaFab.
     */
    private boolean onChangeViewModelResumeLearningButtonEnabled(LiveData<Boolean> ViewModelResumeLearningButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 2. The value read under this bit comes from getReviewTutorialUserType and is
     * applied to torveRiaTutorialView.
     */
    private boolean onChangeViewModelTorveRiaTutorialUserType(LiveData<CurriculumTorveRiaTutorialView.UserType> ViewModelTorveRiaTutorialUserType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 3, which sends the new icon model to toolbarIcon.
     */
    private boolean onChangeViewModelIconViewModel(LiveData<CurriculumIconViewModel> ViewModelIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResumeLearningButtonVisibility(LiveData<Integer> ViewModelResumeLearningButtonVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTutorialVisibility(LiveData<Integer> ViewModelTutorialVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 6. A single download-status change updates three views: headerLayout's enabled
     * state, mboundView4's icon and mboundView5's label.
     */
    private boolean onChangeViewModelStatusButtonWithDownloadStatus(LiveData<DownloadStatus> ViewModelStatusButtonWithDownloadStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 7, which drives the visibility of continueButton.
     */
    private boolean onChangeViewModelStatusButtonVisibility(LiveData<Integer> ViewModelStatusButtonVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPerformanceReviewLabelText(LiveData<String> ViewModelPerformanceReviewLabelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 9, which controls titleText's visibility.
     */
    private boolean onChangeViewModelPerformanceReviewVisibility(LiveData<Integer> ViewModelPerformanceReviewVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 10, which controls torveRiaTutorialView's visibility, separately from its user type
     * on bit 2.
     */
    private boolean onChangeViewModelPerformanceReviewButtonsVisibility(LiveData<Integer> ViewModelPerformanceReviewButtonsVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(LiveData<Integer> ViewModelContentVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 12, which turns the badge on torveRiaFab on or off.
     */
    private boolean onChangeViewModelFabShowBadge(LiveData<Boolean> ViewModelFabShowBadge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 13, which changes only footerText's text; its visibility has its own bit, 14.
     */
    private boolean onChangeViewModelFooterText(LiveData<String> ViewModelFooterText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFooterVisibility(LiveData<Integer> ViewModelFooterVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(LiveData<Integer> ViewModelEmptyVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 16. The subtitle string is written to subtitleText and to buyTextItemTextView.
     */
    private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResumeLearningLabelTextVisibility(LiveData<Integer> ViewModelResumeLearningLabelTextVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(LiveData<String> ViewModelProgressText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 19, which reformats the lesson-count string shown in scoreText.
     */
    private boolean onChangeViewModelLessonCount(LiveData<Integer> ViewModelLessonCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 20, whose group mask is 0xd00000 (0x100000 + 0x400000 + 0x800000); it drives the
     * visibility of both labelText4 and labelText5.
     */
    private boolean onChangeViewModelResumeLearningLabelVisibility(LiveData<Integer> ViewModelResumeLearningLabelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 21, whose group mask is 0xe00000 (0x200000 + 0x400000 + 0x800000); it sets
     * labelText5's text.
     */
    private boolean onChangeViewModelResumeLearningLabelText(LiveData<String> ViewModelResumeLearningLabelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs in two phases: first it computes the value of each group whose bits are dirty, then
        // it writes each view whose group is dirty. A value that is not computed keeps its default
        // (0, false or null), so the compute and write phases must test exactly the same mask for
        // each group. Otherwise a view would be written with a default instead of the model's
        // value.
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that arrives while the views
        // are being updated sets new bits, which lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so one pass uses a single model even if setViewModel
        // runs at the same time.
        CurriculumViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the model or a LiveData is null. For
        // example, a visibility of 0 is View.VISIBLE and a flag of false disables the view.
        int turnedOnGroupButtonVisibility = 0;
        boolean resumeLearningButtonEnabled = false;
        CurriculumTorveRiaTutorialView.UserType torveRiaTutorialUserType = null;
        CurriculumIconViewModel iconViewModel = null;
        int resumeLearningButtonVisibility = 0;
        int tutorialVisibility = 0;
        boolean statusActionable = false;
        Drawable statusIcon = null;
        String statusLabel = null;
        int statusButtonVisibility = 0;
        String performanceReviewLabelText = null;
        int performanceReviewVisibility = 0;
        int performanceReviewButtonsVisibility = 0;
        int contentVisibility = 0;
        boolean fabShowBadge = false;
        String footerText = null;
        int footerVisibility = 0;
        int emptyVisibility = 0;
        String subtitle = null;
        int resumeLearningLabelTextVisibility = 0;
        String progressText = null;
        String lessonCountText = null;
        int resumeLearningLabelVisibility = 0;
        String resumeLearningLabelText = null;

        // 0xffffff covers bits 0 to 23. Any higher bits, which are present only in the all-ones
        // start value, do not take part in the group tests.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // Each group mask is the group's own bit plus bits 22 and 23, so a group recomputes
            // when its own LiveData changed, when the model was replaced, or after invalidateAll.
            // Here 0xc00001 = 0x1 + 0x400000 + 0x800000.
            if ((dirtyFlags & 0xc00001L) != 0) {
                LiveData<Integer> viewModelTurnedOnGroupButtonVisibility = null;
                // With no model the LiveData reference stays null, and the registration below is
                // then called with null for slot 0.
                if (viewModel != null) {
                    viewModelTurnedOnGroupButtonVisibility = viewModel.getTurnedOnGroupButtonVisibility();
                }
                // Passing the current LiveData for slot 0 keeps the observer on whichever object
                // the model returns now. If a new model returns a different LiveData, the slot
                // moves to it; a null LiveData leaves nothing to observe for this slot.
                updateLiveDataRegistration(0, viewModelTurnedOnGroupButtonVisibility);
                // safeUnbox turns a missing value into 0, so an unset visibility LiveData shows
                // labelText2 (0 is View.VISIBLE) rather than throwing on unboxing.
                turnedOnGroupButtonVisibility = ViewDataBinding.safeUnbox(viewModelTurnedOnGroupButtonVisibility != null ? viewModelTurnedOnGroupButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                LiveData<Boolean> viewModelResumeLearningButtonEnabled = null;
                if (viewModel != null) {
                    viewModelResumeLearningButtonEnabled = viewModel.getResumeLearningButtonEnabled();
                }
                updateLiveDataRegistration(1, viewModelResumeLearningButtonEnabled);
                resumeLearningButtonEnabled = ViewDataBinding.safeUnbox(viewModelResumeLearningButtonEnabled != null ? viewModelResumeLearningButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                LiveData<CurriculumTorveRiaTutorialView.UserType> viewModelTorveRiaTutorialUserType = null;
                if (viewModel != null) {
                    // The getter name differs from the slot's name; this value is what bit 2
                    // tracks and what torveRiaTutorialView.setUserType receives.
                    viewModelTorveRiaTutorialUserType = viewModel.getReviewTutorialUserType();
                }
                updateLiveDataRegistration(2, viewModelTorveRiaTutorialUserType);
                // Object-typed values are read without unboxing, so null passes straight through
                // to the view setter.
                if (viewModelTorveRiaTutorialUserType != null) {
                    torveRiaTutorialUserType = viewModelTorveRiaTutorialUserType.getValue();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                LiveData<CurriculumIconViewModel> viewModelIconViewModel = null;
                if (viewModel != null) {
                    viewModelIconViewModel = viewModel.getIconViewModel();
                }
                updateLiveDataRegistration(3, viewModelIconViewModel);
                if (viewModelIconViewModel != null) {
                    iconViewModel = viewModelIconViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                LiveData<Integer> viewModelResumeLearningButtonVisibility = null;
                if (viewModel != null) {
                    viewModelResumeLearningButtonVisibility = viewModel.getResumeLearningButtonVisibility();
                }
                updateLiveDataRegistration(4, viewModelResumeLearningButtonVisibility);
                resumeLearningButtonVisibility = ViewDataBinding.safeUnbox(viewModelResumeLearningButtonVisibility != null ? viewModelResumeLearningButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                LiveData<Integer> viewModelTutorialVisibility = null;
                if (viewModel != null) {
                    viewModelTutorialVisibility = viewModel.getTutorialVisibility();
                }
                updateLiveDataRegistration(5, viewModelTutorialVisibility);
                tutorialVisibility = ViewDataBinding.safeUnbox(viewModelTutorialVisibility != null ? viewModelTutorialVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                LiveData<DownloadStatus> viewModelStatusButtonWithDownloadStatus = null;
                if (viewModel != null) {
                    // Slot 6 observes the model's download status; the label, the icon and the
                    // actionable flag are all derived from this one value.
                    viewModelStatusButtonWithDownloadStatus = viewModel.getDownloadStatus();
                }
                updateLiveDataRegistration(6, viewModelStatusButtonWithDownloadStatus);
                DownloadStatus downloadStatus = null;
                if (viewModelStatusButtonWithDownloadStatus != null) {
                    downloadStatus = viewModelStatusButtonWithDownloadStatus.getValue();
                }
                // When the status or its LiveData is null, both resource ids stay 0 and
                // statusActionable stays false.
                int labelResId = 0;
                int iconResId = 0;
                if (downloadStatus != null) {
                    labelResId = downloadStatus.getLabelResId();
                    iconResId = downloadStatus.getIconResId();
                    statusActionable = downloadStatus.getActionable();
                }
                // The label's resource id is turned into a string through the root view's context.
                statusLabel = getRoot().getContext().getString(labelResId);
                Context context = getRoot().getContext();
                // ContextCompat loads the icon drawable for the resource id using the same
                // context.
                statusIcon = ContextCompat.getDrawable(context, iconResId);
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                LiveData<Integer> viewModelStatusButtonVisibility = null;
                if (viewModel != null) {
                    viewModelStatusButtonVisibility = viewModel.getStatusButtonVisibility();
                }
                updateLiveDataRegistration(7, viewModelStatusButtonVisibility);
                statusButtonVisibility = ViewDataBinding.safeUnbox(viewModelStatusButtonVisibility != null ? viewModelStatusButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                LiveData<String> viewModelPerformanceReviewLabelText = null;
                if (viewModel != null) {
                    viewModelPerformanceReviewLabelText = viewModel.getPerformanceReviewLabelText();
                }
                updateLiveDataRegistration(8, viewModelPerformanceReviewLabelText);
                if (viewModelPerformanceReviewLabelText != null) {
                    performanceReviewLabelText = viewModelPerformanceReviewLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                LiveData<Integer> viewModelPerformanceReviewVisibility = null;
                if (viewModel != null) {
                    viewModelPerformanceReviewVisibility = viewModel.getPerformanceReviewVisibility();
                }
                updateLiveDataRegistration(9, viewModelPerformanceReviewVisibility);
                performanceReviewVisibility = ViewDataBinding.safeUnbox(viewModelPerformanceReviewVisibility != null ? viewModelPerformanceReviewVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                LiveData<Integer> viewModelPerformanceReviewButtonsVisibility = null;
                if (viewModel != null) {
                    viewModelPerformanceReviewButtonsVisibility = viewModel.getPerformanceReviewButtonsVisibility();
                }
                updateLiveDataRegistration(10, viewModelPerformanceReviewButtonsVisibility);
                performanceReviewButtonsVisibility = ViewDataBinding.safeUnbox(viewModelPerformanceReviewButtonsVisibility != null ? viewModelPerformanceReviewButtonsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                LiveData<Integer> viewModelContentVisibility = null;
                if (viewModel != null) {
                    viewModelContentVisibility = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(11, viewModelContentVisibility);
                contentVisibility = ViewDataBinding.safeUnbox(viewModelContentVisibility != null ? viewModelContentVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                LiveData<Boolean> viewModelFabShowBadge = null;
                if (viewModel != null) {
                    viewModelFabShowBadge = viewModel.getFabShowBadge();
                }
                updateLiveDataRegistration(12, viewModelFabShowBadge);
                fabShowBadge = ViewDataBinding.safeUnbox(viewModelFabShowBadge != null ? viewModelFabShowBadge.getValue() : null);
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                LiveData<String> viewModelFooterText = null;
                if (viewModel != null) {
                    viewModelFooterText = viewModel.getFooterText();
                }
                updateLiveDataRegistration(13, viewModelFooterText);
                if (viewModelFooterText != null) {
                    footerText = viewModelFooterText.getValue();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                LiveData<Integer> viewModelFooterVisibility = null;
                if (viewModel != null) {
                    viewModelFooterVisibility = viewModel.getFooterVisibility();
                }
                updateLiveDataRegistration(14, viewModelFooterVisibility);
                footerVisibility = ViewDataBinding.safeUnbox(viewModelFooterVisibility != null ? viewModelFooterVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                LiveData<Integer> viewModelEmptyVisibility = null;
                if (viewModel != null) {
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                updateLiveDataRegistration(15, viewModelEmptyVisibility);
                emptyVisibility = ViewDataBinding.safeUnbox(viewModelEmptyVisibility != null ? viewModelEmptyVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitleText();
                }
                updateLiveDataRegistration(16, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                LiveData<Integer> viewModelResumeLearningLabelTextVisibility = null;
                if (viewModel != null) {
                    viewModelResumeLearningLabelTextVisibility = viewModel.getResumeLearningLabelTextVisibility();
                }
                updateLiveDataRegistration(17, viewModelResumeLearningLabelTextVisibility);
                resumeLearningLabelTextVisibility = ViewDataBinding.safeUnbox(viewModelResumeLearningLabelTextVisibility != null ? viewModelResumeLearningLabelTextVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                LiveData<String> viewModelProgressText = null;
                if (viewModel != null) {
                    viewModelProgressText = viewModel.getProgressText();
                }
                updateLiveDataRegistration(18, viewModelProgressText);
                if (viewModelProgressText != null) {
                    progressText = viewModelProgressText.getValue();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                LiveData<Integer> viewModelLessonCount = null;
                if (viewModel != null) {
                    viewModelLessonCount = viewModel.getLessonCount();
                }
                updateLiveDataRegistration(19, viewModelLessonCount);
                // The lesson count stays boxed, because the format call below takes it as an
                // Object argument and not as an int.
                Integer lessonCount = viewModelLessonCount != null ? viewModelLessonCount.getValue() : null;
                Resources resources = this.scoreText.getResources();
                // The count is inserted into the curriculum__lesson_count string, using
                // scoreText's resources because scoreText shows the result.
                lessonCountText = resources.getString(jp.studysapurienglish.everyday.R.string.curriculum__lesson_count, lessonCount);
            }
            // Bit 20 drives two views, so its single computed value is applied to both labelText4
            // and labelText5.
            if ((dirtyFlags & 0xd00000L) != 0) {
                LiveData<Integer> viewModelResumeLearningLabelVisibility = null;
                if (viewModel != null) {
                    viewModelResumeLearningLabelVisibility = viewModel.getResumeLearningLabelVisibility();
                }
                updateLiveDataRegistration(20, viewModelResumeLearningLabelVisibility);
                resumeLearningLabelVisibility = ViewDataBinding.safeUnbox(viewModelResumeLearningLabelVisibility != null ? viewModelResumeLearningLabelVisibility.getValue() : null);
            }
            // Bit 21 covers only labelText5's text; its visibility comes from bit 20, so the text
            // and visibility can change independently.
            if ((dirtyFlags & 0xe00000L) != 0) {
                LiveData<String> viewModelResumeLearningLabelText = null;
                if (viewModel != null) {
                    viewModelResumeLearningLabelText = viewModel.getResumeLearningLabelText();
                }
                updateLiveDataRegistration(21, viewModelResumeLearningLabelText);
                if (viewModelResumeLearningLabelText != null) {
                    resumeLearningLabelText = viewModelResumeLearningLabelText.getValue();
                }
            }
        }

        // The write phase starts here. Each view update runs under the same mask that computed its
        // value above, so the status group writes only the results computed from bit 6.
        if ((dirtyFlags & 0xc00040L) != 0) {
            // The header is enabled only when the download status reports that it can be acted on;
            // a null status leaves it disabled.
            this.headerLayout.setEnabled(statusActionable);
            this.mboundView4.setImageDrawable(statusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statusLabel);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            // titleText's visibility follows the performance-review visibility value on bit 9, not
            // a title value.
            this.titleText.setVisibility(performanceReviewVisibility);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            this.continueButton.setVisibility(statusButtonVisibility);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the view already shows the same
            // text; here the subtitle is written to two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyTextItemTextView, subtitle);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            // toolbarIcon takes the whole icon model; a null model is passed to the view as is.
            this.toolbarIcon.setIconViewModel(iconViewModel);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressText);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            // scoreText receives the formatted lesson-count string from bit 19.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, lessonCountText);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            this.emptyText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // footerText's text and visibility are updated by separate groups (bits 13 and 14), so
            // a change to one never rewrites the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerText);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            this.footerText.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // The FrameLayout in slot 20 shows or hides the main content area according to the
            // content visibility value.
            this.mboundView20.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // torveRiaFab is driven by three bits: enabled (1), visibility (4) and badge (12);
            // each is written only when its own bit or bit 22 or 23 is set.
            this.torveRiaFab.setEnabled(resumeLearningButtonEnabled);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            this.torveRiaFab.setVisibility(resumeLearningButtonVisibility);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            // setHasBadge receives false when the badge LiveData is null or unset, because of
            // safeUnbox.
            this.torveRiaFab.setHasBadge(fabShowBadge);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // labelText2's visibility follows the turned-on group button value from slot 0.
            this.labelText2.setVisibility(turnedOnGroupButtonVisibility);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // labelText3's text comes from bit 8 and its visibility from bit 17, so these two
            // updates can run separately.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText3, performanceReviewLabelText);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            this.labelText3.setVisibility(resumeLearningLabelTextVisibility);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            // Both labels share one visibility value, so they are always shown or hidden together.
            this.labelText4.setVisibility(resumeLearningLabelVisibility);
            this.labelText5.setVisibility(resumeLearningLabelVisibility);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            // labelText5 can receive a null text when the LiveData is missing or unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText5, resumeLearningLabelText);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // tutorialView's visibility comes from bit 5 and does not depend on anything else
            // written in this pass.
            this.tutorialView.setVisibility(tutorialVisibility);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            // torveRiaTutorialView's visibility uses the performance-review buttons value from bit
            // 10.
            this.torveRiaTutorialView.setVisibility(performanceReviewButtonsVisibility);
        }
        // Visibility and user type of torveRiaTutorialView come from bits 10 and 2. Either
        // one can change without the other.
        if ((dirtyFlags & 0xc00004L) != 0) {
            // The user type may be null when the model or its LiveData is missing, and it is
            // passed to the view unchanged.
            this.torveRiaTutorialView.setUserType(torveRiaTutorialUserType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.turnedOnGroupButtonVisibility
        flag 1 (0x2L): ViewModel.resumeLearningButtonEnabled
        flag 2 (0x4L): ViewModel.torveRiaTutorialUserType
        flag 3 (0x8L): ViewModel.iconViewModel
        flag 4 (0x10L): ViewModel.resumeLearningButtonVisibility
        flag 5 (0x20L): ViewModel.tutorialVisibility
        flag 6 (0x40L): ViewModel.statusButtonWithDownloadStatus
        flag 7 (0x80L): ViewModel.statusButtonVisibility
        flag 8 (0x100L): ViewModel.performanceReviewLabelText
        flag 9 (0x200L): ViewModel.performanceReviewVisibility
        flag 10 (0x400L): ViewModel.performanceReviewButtonsVisibility
        flag 11 (0x800L): ViewModel.contentVisibility
        flag 12 (0x1000L): ViewModel.fabShowBadge
        flag 13 (0x2000L): ViewModel.footerText
        flag 14 (0x4000L): ViewModel.footerVisibility
        flag 15 (0x8000L): ViewModel.emptyVisibility
        flag 16 (0x10000L): ViewModel.subtitle
        flag 17 (0x20000L): ViewModel.resumeLearningLabelTextVisibility
        flag 18 (0x40000L): ViewModel.progressText
        flag 19 (0x80000L): ViewModel.lessonCount
        flag 20 (0x100000L): ViewModel.resumeLearningLabelVisibility
        flag 21 (0x200000L): ViewModel.resumeLearningLabelText
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): invalidate all
    flag mapping end*/
}
