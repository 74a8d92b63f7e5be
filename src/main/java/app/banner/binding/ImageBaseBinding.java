/*
 * Abstract binding for a one-ImageView layout, keeping that view and the ImageBannerViewModel a
 * subclass sets through setViewModel.
 */
package app.banner.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click.banner.ImageBannerViewModel;

public abstract class ImageBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the value given to setViewModel; it may be null.
     */
    public ImageBannerViewModel viewModel;

    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable ImageBannerViewModel viewModel);
}
