/*
 * Binds a view model's three LiveData values to a trailer screen: the note text to messageView,
 * the translation text to titleView and an Integer visibility to contentFrame. setViewModel and
 * the three LiveData listeners each set one dirty bit, and executeBindings rereads only the groups
 * whose bits are set, re-registering each LiveData at its local field slot so later changes come
 * back through onFieldChange. Flags are taken and cleared under the lock before any view is
 * touched, and invalidateAll sets a bit that every group's mask includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.observer.SingleLiveEvent;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class FragmentTrainingTrailerBindingImpl extends TelbeZaBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Maps five ids with no binding expressions to slots 4 to 8; slots 1 to 3 are the bound views,
     * whose tags are cleared in the constructor, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 note LiveData, 0x2 translation LiveData, 0x4 progress visibility, 0x8 view model,
     * 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trailer_image_image_view, 4);
        sViewsWithIds.put(R.id.shadow_border, 5);
        sViewsWithIds.put(R.id.footer_container, 6);
        sViewsWithIds.put(R.id.trailer_fin_button, 7);
        sViewsWithIds.put(R.id.trailer_next_button, 8);
    }
    public FragmentTrainingTrailerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentTrainingTrailerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells ViewDataBinding to keep three local field slots, one for each LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[6], (FrameLayout) bindings[3], (View) bindings[5], (Button) bindings[7], (ImageView) bindings[4]
            , (Button) bindings[8], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentFrame.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 27 is the one setViewModel reports; other ids return false and leave the binding
        // unchanged.
        if (27 == variableId) {
            setViewModel((jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 note, 1 translation, 2
        // progress visibility; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoubleSpokenSentence1((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDoubleSpokenSentence2((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoubleSpokenSentence1(SingleLiveEvent<java.lang.String> ViewModelDoubleSpokenSentence1, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding a rebind is needed; any other field id leaves
            // the flags as they were.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoubleSpokenSentence2(SingleLiveEvent<java.lang.String> ViewModelDoubleSpokenSentence2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern for slot 1, setting the translation bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern for slot 2, setting the visibility bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step means a LiveData change during binding sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel viewModel = mViewModel;
        java.lang.String viewModelDoubleSpokenSentence2GetValue = null;
        java.lang.String viewModelDoubleSpokenSentence1GetValue = null;
        // Mask 0x19 is 0x10, 0x8 and 0x1, so the message text is reread on full invalidation, a
        // new view model or a note change. Example: after setViewModel alone the flags are 0x8,
        // and 0x8 & 0x19 is nonzero.
        if ((dirtyFlags & 0x19L) != 0) {


                // read viewModel.doubleSpokenSentence1
                SingleLiveEvent<java.lang.String> viewModelDoubleSpokenSentence1 = null;


                if (viewModel != null) {
                    // read viewModel.doubleSpokenSentence1
                    viewModelDoubleSpokenSentence1 = viewModel.getNoteLd();
                }
                // Registration runs even when the LiveData is null, which drops any observer left
                // in slot 0 from a previous view model.
                updateLiveDataRegistration(0, viewModelDoubleSpokenSentence1);


                if (viewModelDoubleSpokenSentence1 != null) {
                    // read viewModel.doubleSpokenSentence1.getValue()
                    viewModelDoubleSpokenSentence1GetValue = viewModelDoubleSpokenSentence1.getValue();
                }
        }
        // Mask 0x1a is 0x10, 0x8 and 0x2, the title's triggers.
        if ((dirtyFlags & 0x1aL) != 0) {


                // read viewModel.doubleSpokenSentence2
                SingleLiveEvent<java.lang.String> viewModelDoubleSpokenSentence2 = null;


                if (viewModel != null) {
                    // read viewModel.doubleSpokenSentence2
                    viewModelDoubleSpokenSentence2 = viewModel.getTranslationLd();
                }
                updateLiveDataRegistration(1, viewModelDoubleSpokenSentence2);


                if (viewModelDoubleSpokenSentence2 != null) {
                    // read viewModel.doubleSpokenSentence2.getValue()
                    viewModelDoubleSpokenSentence2GetValue = viewModelDoubleSpokenSentence2.getValue();
                }
        }
        // Mask 0x1c is 0x10, 0x8 and 0x4, the visibility's triggers.
        if ((dirtyFlags & 0x1cL) != 0) {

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
                updateLiveDataRegistration(2, viewModelProgressVisibility);


                // A missing view model or an unset value leaves the Integer null, and safeUnbox
                // turns it into 0, which is View.VISIBLE, so the frame shows by default.
                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                }

                // read safeUnbox(viewModel.progressVisibility.getValue())
                viewModelProgressVisibilityInt = ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {

                    this.contentFrame.setVisibility(viewModelProgressVisibilityInt);
                }
        }
            // The title text may be null here when the view model or its value is missing, and
            // that null is handed to the adapter as is.
            if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDoubleSpokenSentence2GetValue);
            }
            // Same for the message text, driven by the note LiveData.
            if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelDoubleSpokenSentence1GetValue);
            }
    }
}
