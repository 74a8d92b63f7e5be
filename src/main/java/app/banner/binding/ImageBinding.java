/*
 * Concrete binding for a layout whose root is the ImageView itself. The constructor maps that one
 * view, registers the binding on it and invalidates. dirtyFlags is set by invalidateAll and
 * cleared by executeBindings, and setViewModel only stores the model.
 */
package app.banner.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click.banner.ImageBannerViewModel;
import jp.studysapurienglish.everyday.R;

@SuppressWarnings("unchecked")
public class ImageBinding extends ImageBaseBinding {

    public long dirtyFlags = -1L;

    public ImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped, and slot 0, the root, is the ImageView.
        super(bindingComponent, root, 0, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.imageView.setTag(null);

        // Stores this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x2 marks a full rebind; hasPendingBindings reports true until executeBindings
            // clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ImageBannerViewModel viewModel) {
        // Stores the model without setting a dirty bit or calling requestRebind.
        this.viewModel = viewModel;
    }
}
