/*
 * Binds a skit view model's progress-visibility LiveData to the visibility of sceneContainer, a
 * frame layout inside a constraint layout root. setViewModel sets bit 0x2, a LiveData change
 * reported through onFieldChange sets bit 0x1, and invalidateAll sets bit 0x4; executeBindings
 * acts on any of them. Each pass re-registers the current LiveData in local field slot 0, so a
 * replaced view model's LiveData stops feeding this binding. The other nine mapped views are
 * handed to ZenveNorItemSkitBinding and not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.SkitSceneView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;
import jp.studysapurienglish.everyday.R;

public class ZenveNorItemBinding extends ZenveNorItemSkitBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nine ids map to slots 2 to 10; slot 1 is sceneContainer, found by its layout tag, and slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 progress visibility changed, 0x2 view model changed, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skit_scene_view, 2);
        sViewsWithIds.put(R.id.title_bar_quiz_view, 3);
        sViewsWithIds.put(R.id.bottom_container, 4);
        sViewsWithIds.put(R.id.restart_listening_text_view, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.listening_button, 7);
        sViewsWithIds.put(R.id.pause_listening_button, 8);
        sViewsWithIds.put(R.id.speed_control_button, 9);
        sViewsWithIds.put(R.id.next_button, 10);
    }
    public ZenveNorItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ZenveNorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the single LiveData that is observed.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4], (FrameLayout) bindings[6], (ImageButton) bindings[7], (Button) bindings[10], (ImageButton) bindings[8]
            , (FrameLayout) bindings[1], (TextView) bindings[5], (SkitSceneView) bindings[2], (VoiceSpeedControlButton) bindings[9], (CardTitleBarQuizView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tag used to locate this frame; setRootTag then links the root back to
        // this binding.
        this.sceneContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 matches setViewModel's notification; other ids return false, and a value of
        // another type fails the cast.
        if (27 == variableId) {
            setViewModel((jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of id 27 are told before the rebind is queued.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, in executeBindings; any other slot returns false
        // without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding schedule a rebind for the new value.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a change that lands mid-pass as a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel viewModel = mViewModel;
        // Mask 0x7 takes all three bits, so any change rereads the visibility. Example: a new view
        // model gives flags 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.progressVisibility
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
                // read viewModel.progressVisibility.getValue()
                java.lang.Integer viewModelProgressVisibilityGetValue = null;
                // read safeUnbox(viewModel.progressVisibility.getValue())
                int viewModelProgressVisibilityInt = 0;


                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                // Called even with null, which drops the observer of a previous LiveData in slot
                // 0.
                updateLiveDataRegistration(0, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                }

                // read safeUnbox(viewModel.progressVisibility.getValue())
                viewModelProgressVisibilityInt = ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
                // A missing view model or unset value unboxes to 0, which is View.VISIBLE, so the
                // container shows by default.
                if ((dirtyFlags & 0x7L) != 0) {

                    this.sceneContainer.setVisibility(viewModelProgressVisibilityInt);
                }
        }
    }
}
