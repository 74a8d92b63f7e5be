/*
 * Base binding for the fragment_banner layout. It holds the mapped banner image view and the
 * current view model, and leaves it to the concrete subclass to decide how setting the view model
 * updates the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.banner.BannerViewModel;

public abstract class BannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView bannerImageView;
    public BannerViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(BannerViewModel bannerViewModel);

    public BannerBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.bannerImageView = imageView;
    }

    // Static factories for R.layout.fragment_banner, as its callers use them.
    public static BannerBinding bind(android.view.View view) {
        // Finds or creates the binding for an already inflated view, checked against
        // fragment_banner; the cast assumes that layout yields a BannerBinding.
        return (BannerBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_banner);
    }
}
