/*
 * Each of the four LiveData values (loading, progress page, media sleep and content visibility)
 * has its own dirty bit from 0x1 to 0x8, with 0x10 for a replaced model and 0x20 for a full
 * refresh. executeBindings tests one mask per value that joins its bit with 0x10 and 0x20, then
 * rereads that value, renews its observer and writes its one view. Observers are registered only
 * inside executeBindings, so values are watched only after a first pass; changes return through
 * onFieldChange, which sets the bit.
 */
package app.databinding;

import android.os.Build;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel;
import jp.studysapurienglish.everyday.R;

/**
 * Binds the skit quiz item layout to ZenveNorTrainingItemQuizViewModel. Its four LiveData fields
 * are observed, so each value change schedules a rebind of only the views that depend on it.
 */
public class ZenveNorTrainingItemQuizBinding extends BaseZenveNorItemBinding {

    /**
     * Seven ids fill slots 5 to 11; slots 0 to 4 hold the root and four views not listed here, so
     * 12 slots are requested.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_container, 5);
        sViewsWithIds.put(R.id.question_background_image_view, 6);
        sViewsWithIds.put(R.id.card_title_bar_quiz_view, 7);
        sViewsWithIds.put(R.id.timer_container, 8);
        sViewsWithIds.put(R.id.timer_view, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.footer, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZenveNorTrainingItemQuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ZenveNorTrainingItemQuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, one for each observed LiveData. The views are passed in
        // the base constructor's order, not slot order.
        super(bindingComponent, root, 4
            , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[3]
            , (jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (jp.prideno.ecp.android.shared.ecp.view.pageControl.PageControlView) bindings[2]
            , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tags of the four views this binding writes and of the root view.
        this.leftButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageControl.setTag(null);
        this.rightButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full refresh bit. Every mask in executeBindings includes it, so all
                // four values are read and all four views written.
                mDirtyFlags = 0x20L;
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
        // The local field id is the one given to updateLiveDataRegistration, so ids 0 to 3 map to
        // loading, progress, media sleep and progress visibility. An unknown id asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProgressLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMediaSleepLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibility((LiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for "all properties changed"
    private boolean onChangeViewModelLoadingLd(androidx.lifecycle.MutableLiveData ViewModelLoadingLd, int fieldId) {
        // Only field id 0 counts. Returning true lets the base class schedule a rebind, which
        // rereads just this value because only 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressLd(androidx.lifecycle.MutableLiveData ViewModelProgressLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaSleepLd(androidx.lifecycle.MutableLiveData ViewModelMediaSleepLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(LiveData ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ZenveNorTrainingItemQuizViewModel ViewModel) {
        // Replacing the model sets 0x10, which every mask below contains, so all four LiveData are
        // read again from the new model and their observers move to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZenveNorTrainingItemQuizViewModel viewModel = mViewModel;
        boolean viewModelLoadingLdValue = false;
        int viewModelProgressLdValue = 0;
        boolean viewModelMediaSleepLdValue = false;
        int viewModelProgressVisibilityValue = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is loading (0x1), model (0x10) and refresh (0x20). For example, a loading
            // change alone gives 0x1 and rereads only this value, while the other three views stay
            // as they are.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelLoadingLd = viewModel != null ? viewModel.getLoadingLd() : null;
                // Registering under id 0 again drops the observer on any earlier LiveData and
                // observes this one; a null model passes null and leaves id 0 unobserved.
                updateLiveDataRegistration(0, viewModelLoadingLd);
                // safeUnbox turns a null model, a null LiveData or a null value into false.
                viewModelLoadingLdValue = ViewDataBinding.safeUnbox(viewModelLoadingLd != null ? (Boolean) viewModelLoadingLd.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelProgressLd = viewModel != null ? viewModel.getProgressLd() : null;
                updateLiveDataRegistration(1, viewModelProgressLd);
                // A missing progress value becomes 0, so markPageComplete then receives 0.
                viewModelProgressLdValue = ViewDataBinding.safeUnbox(viewModelProgressLd != null ? (Integer) viewModelProgressLd.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelMediaSleepLd = viewModel != null ? viewModel.getMediaSleepLd() : null;
                updateLiveDataRegistration(2, viewModelMediaSleepLd);
                viewModelMediaSleepLdValue = ViewDataBinding.safeUnbox(viewModelMediaSleepLd != null ? (Boolean) viewModelMediaSleepLd.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Integer> viewModelProgressVisibility = viewModel != null ? viewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(3, viewModelProgressVisibility);
                viewModelProgressVisibilityValue = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            this.leftButton.setEnabled(viewModelMediaSleepLdValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.pageControl.markPageComplete(viewModelProgressLdValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if(getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                this.rightButton.setActivated(viewModelLoadingLdValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The LiveData value is used directly as a visibility constant, so it should hold
            // values such as 0, 4 or 8; a missing value becomes 0, which is View.VISIBLE.
            this.contentLayout.setVisibility(viewModelProgressVisibilityValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingLd
        flag 1 (0x2L): viewModel.progressLd
        flag 2 (0x4L): viewModel.mediaSleepLd
        flag 3 (0x8L): viewModel.progressVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
