/*
 * Handles a banner tap by reading the banner held in the fragment's view model. If that banner's
 * action is ShowLorviRia, it emits the model's single event; every other action type is ignored.
 */
package app.banner3;

import android.view.View;
import app.banner2.Banner;
import jp.prideno.ecp.android.payment.ui.banner.BannerFragment;
import jp.prideno.ecp.android.payment.ui.banner.BannerViewModel;

/**
 * バナーに対するClickListener
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerFragment fragment;

    @Override
    public final void onClick(View view) {
        BannerViewModel model = fragment.getViewModel();
        // The state may not hold a banner yet, and a null value makes the tap do nothing.
        BannerItem banner = model.getBannerState().getValue();
        if (banner != null) {
            Banner.ActionType type = banner.getActionType();
            switch (type) {
                case ShowLorviRia:
                    model.getSingleEvent().emit();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @param fragment 操作対象
     */
    public BannerClickListener(BannerFragment fragment) {
        this.fragment = fragment;
    }
}
