/*
 * Binds the finish page of a skit from a six-slot mapping: the root and one other frame, a title,
 * a description and two buttons. The only bound expression ties the content frame's visibility to
 * the view model's progressVisibility LiveData. A three-bit dirty mask records a LiveData change,
 * a new view model or a full pass. executeBindings re-registers the observer on the current
 * LiveData and writes its value to setVisibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish.ZenveNorTrainingItemSkitFinishViewModel;
import jp.studysapurienglish.everyday.R;

public class ZenveNorTrainingItemSkitFinishBinding extends ZenveNorFinishBinding  {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slots 0 and 1, the root and the other frame, are found by their binding tags, so only
        // the four id-only views are listed. These numbers must match the bindings indexes cast
        // below.
        VIEW_ID_MAP.put(R.id.title_text_view, 2);
        VIEW_ID_MAP.put(R.id.description_text_view, 3);
        VIEW_ID_MAP.put(R.id.replay_skit_button, 4);
        VIEW_ID_MAP.put(R.id.challenge_quiz_button, 5);
    }

    public ZenveNorTrainingItemSkitFinishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    private ZenveNorTrainingItemSkitFinishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the observed LiveData, which onFieldChange
        // routes to onChangeViewModelProgressVisibility.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[1]
            , (Button) bindings[4]
            , (TextView) bindings[2]
        );
        this.bottomContainer.setTag(null);
        this.contentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(LiveData<Integer> ViewModelProgressVisibility, int fieldId) {
        // Field id 0 is the library's whole-object id, here meaning a new LiveData value. Setting
        // 0x1 and returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ZenveNorTrainingItemSkitFinishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelProgressVisibility = null;
        BaseLdViewModel viewModel = this.viewModel;
        int viewModelProgressVisibilityViewGONEInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.progressVisibility
                viewModelProgressVisibility = viewModel.getProgressVisibility();
            }
            // Registration follows whichever LiveData the model returns now and drops the old one;
            // a null model or LiveData leaves nothing observed. Later value changes arrive only
            // once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelProgressVisibility);

            // safeUnbox turns a missing or null value into 0, which is View.VISIBLE, so the frame
            // stays shown until the LiveData holds, for example, View.GONE.
            viewModelProgressVisibilityViewGONEInt0 = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int goes straight to setVisibility, so the LiveData must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.contentContainer.setVisibility(viewModelProgressVisibilityViewGONEInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
