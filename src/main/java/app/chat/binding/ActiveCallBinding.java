/*
 * Shows a call screen driven by a CallViewModel: a title, a subtitle, an avatar image, and the
 * visibility of the accept and action areas. Each of five LiveData fields has its own dirty bit
 * and its own observer slot, 0 to 4. setViewModel sets bit 0x20 and invalidateAll sets bit 0x40,
 * and every mask includes both bits. When a LiveData value changes, onFieldChange sets only that
 * field's bit. executeBindings then rereads, re-registers and rewrites only the views whose mask
 * matches the dirty bits.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.communication.ui.call.CallViewModel;
import jp.studysapurienglish.everyday.R;

public class ActiveCallBinding extends CallControlsBinding {
    /**
     * Maps layout ids to array slots 6 to 15. These are views with ids but no bound expressions,
     * which mapBindings must still capture so they can be handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final LinearLayout mboundView6;
    static {
        sViewsWithIds.put(R.id.reject_container, 6);
        sViewsWithIds.put(R.id.reject_image_container, 7);
        sViewsWithIds.put(R.id.accept_container, 8);
        sViewsWithIds.put(R.id.accept_image_container, 9);
        sViewsWithIds.put(R.id.mute_container, 10);
        sViewsWithIds.put(R.id.mic_mute_checkbox, 11);
        sViewsWithIds.put(R.id.hang_up_container, 12);
        sViewsWithIds.put(R.id.complete_image_container, 13);
        sViewsWithIds.put(R.id.speaker_image_container, 14);
        sViewsWithIds.put(R.id.speaker_checkbox, 15);
    }
    /**
     * Bit layout: 0x1 accept visibility, 0x2 subtitle, 0x4 title, 0x8 action visibility, 0x10
     * avatar, 0x20 view model, 0x40 invalidate all.
     */
    public long mDirtyFlags = -1;

    public ActiveCallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 to 5 come from binding tags, and 6 to 15 come from the sViewsWithIds
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActiveCallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData observer slots that updateLiveDataRegistration uses
        // below.
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[8]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[13]
                , (RelativeLayout) bindings[12]
                , (AppCompatToggleButton) bindings[11]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[6]
                , (FrameLayout) bindings[7]
                , (AppCompatToggleButton) bindings[15]
                , (RelativeLayout) bindings[14]
        );
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.imageView.setTag(null);
        this.mboundView4 = (TextView) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[3];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[5];
        this.mboundView6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40. Every read and write mask in executeBindings contains it, so a full
            // pass follows.
            mDirtyFlags = 64;
        }
        requestRebind();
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
    public void setViewModel(CallViewModel ViewModel) {
        // Bit 0x20 is in every per-field mask, so replacing the view model rereads all five
        // LiveData and points each observer slot at the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case turns
        // one LiveData's change into its own dirty bit. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelActionVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptVisibility(androidx.lifecycle.MutableLiveData ViewModelAcceptVisibility, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true tells the library the
        // binding is dirty and needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which only the subtitle mask 0x62 reads.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which only the title mask 0x64 reads.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which only the action visibility mask 0x68 reads.
     */
    private boolean onChangeViewModelActionVisibility(androidx.lifecycle.MutableLiveData ViewModelActionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which only the avatar mask 0x70 reads.
     */
    private boolean onChangeViewModelAvatar(androidx.lifecycle.MutableLiveData ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // The bits are snapshotted and cleared under the lock, so a LiveData change during
            // this pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        int integerActionVisibility = 0;
        int integerAvatar = 0;
        String viewModelSubtitle = null;
        int integerAcceptVisibility = 0;
        LiveData viewModelAcceptVisibility1 = null;
        LiveData viewModelSubtitle1 = null;
        LiveData viewModelTitle1 = null;
        LiveData viewModelActionVisibility1 = null;
        LiveData viewModelAvatar1 = null;
        CallViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits. When none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the accept bit 0x1 with the view model bit 0x20 and the invalidate bit
            // 0x40. The later masks follow the same pattern for their own bit.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.acceptVisibility
                    viewModelAcceptVisibility1 = viewModel != null ? viewModel.acceptVisibility : null;
                    // Points observer slot 0 at the current LiveData, so its later changes come
                    // back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelAcceptVisibility1);

                    // read safeUnbox(viewModel.acceptVisibility.getValue())
                    integerAcceptVisibility = ViewDataBinding.safeUnbox(viewModelAcceptVisibility1 != null ? (Integer) viewModelAcceptVisibility1.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle1 = viewModel.subtitle;
                    }
                    // Registration happens even when the view model is null, so the slot follows
                    // whatever the current model provides.
                    updateLiveDataRegistration(1, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitle = (String) viewModelSubtitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.title;
                    }
                    updateLiveDataRegistration(2, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.getValue()
                        viewModelTitle = (String) viewModelTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionVisibility
                        viewModelActionVisibility1 = viewModel.actionVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelActionVisibility1);

                    // read safeUnbox(viewModel.actionVisibility.getValue())
                    integerActionVisibility = ViewDataBinding.safeUnbox(viewModelActionVisibility1 != null ? (Integer) viewModelActionVisibility1.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar1 = viewModel.avatar;
                    }
                    updateLiveDataRegistration(4, viewModelAvatar1);

                    // read safeUnbox(viewModel.avatar.getValue())
                    integerAvatar = ViewDataBinding.safeUnbox(viewModelAvatar1 != null ? (Integer) viewModelAvatar1.getValue() : null);
            }
        }
        // The write masks match the read masks, so only the affected views are touched. Example: a
        // title change sets 0x4. 0x4 & 0x64 is non-zero, but 0x61, 0x62, 0x68 and 0x70 all miss
        // it, so only mboundView4 is rewritten.
        if ((dirtyFlags & 0x61L) != 0) {
            this.leftContainer.setVisibility(integerAcceptVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.imageView.setImageResource(integerAvatar);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView6.setVisibility(integerActionVisibility);
        }
    }
}
