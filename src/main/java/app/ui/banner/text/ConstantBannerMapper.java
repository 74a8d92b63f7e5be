/*
 * Replaces any incoming value with the banner given at construction, so the upstream result
 * decides only whether that banner is emitted.
 */
package app.ui.banner.text;

import app.banner.model.AbstractBanner;
import io.reactivex.rxjava3.functions.Function;

public final class ConstantBannerMapper implements Function {
    public final AbstractBanner banner;

    public ConstantBannerMapper(AbstractBanner banner) {
        this.banner = banner;
    }

    @Override
    public final Object apply(Object it) {
        return banner;
    }
}
