/*
 * Keeps the banner container's visibility in step with the view model's visibility LiveData.
 * Setting the view model, a change in that LiveData, or invalidateAll each set a bit in dirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers the observer on the current LiveData and applies its value to the container. The
 * public constructor maps the view tree before chaining to the private one, because the base class
 * needs the image view at construction.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.payment.ui.banner.BannerViewModel;
import jp.studysapurienglish.everyday.R;
import androidx.databinding.DataBindingComponent;

public class BannerBindingImpl extends BannerBinding {
    /**
     * Maps the image view's id to slot 1 of the bindings array; slot 0, the container, is filled
     * from the layout's own binding tag.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final LinearLayout containerLayout;
    /**
     * Bit 1 means the visibility LiveData changed, bit 2 means the view model was replaced, and
     * bit 4 means a full invalidation. Every read and write is synchronized on this.
     */
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.image_view, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public BannerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps two slots. The private constructor's local field count of 1 reserves observer slot
        // 0 for the visibility LiveData.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIndexMap));
    }

    // Receives the views mapped before the superclass is constructed
    private BannerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[1]);
        // The -1 is replaced at once by invalidateAll, which sets bit 4 so the first
        // executeBindings applies every expression.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.containerLayout = linearLayout;
        linearLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 and 2 are dropped; nothing is lost, because mask
            // 7 in executeBindings treats bit 4 like the others.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, the visibility LiveData registered in executeBindings, is handled.
        // A fieldId of 0 from it sets bit 1 and returns true so that a rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData visibilityData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // app.databinding3.BannerBinding
    public void setViewModel(BannerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Reports the change under property id 27, the same id IabPaymentWarningBindingImpl uses
        // for its view model.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        int containerVisibility = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerViewModel viewModel2 = this.viewModel;
        // Mask 7 covers all three bits. Example: a LiveData change alone leaves the flags at 1, 1
        // & 7 = 1, so the value is read again.
        if ((dirtyFlags2 & 7) != 0) {
            LiveData visibility = null;
            if (viewModel2 != null) {
                visibility = viewModel2.getVisibility();
            }
            // Moves observer slot 0 to whatever LiveData the current view model returns, so
            // replacing the view model also moves the observer; passing null unregisters it.
            updateLiveDataRegistration(0, visibility);
            // safeUnbox turns a missing view model, missing LiveData or null value into 0, which
            // setVisibility treats as View.VISIBLE.
            containerVisibility = ViewDataBinding.safeUnbox(visibility != null ? (Integer) visibility.getValue() : null);
        }
        if ((dirtyFlags2 & 7) != 0) {
            this.containerLayout.setVisibility(containerVisibility);
        }
    }
}
