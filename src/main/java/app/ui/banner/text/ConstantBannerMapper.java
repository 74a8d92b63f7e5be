package app.ui.banner.text;

import app.banner.model.AbstractBanner;
import b1.a.i.d.j;

public final class ConstantBannerMapper implements j {
    public final AbstractBanner banner;

    public ConstantBannerMapper(AbstractBanner banner) {
        this.banner = banner;
    }

    @Override
    public final Object apply(Object it) {
        // The input is ignored; every call yields the banner given at construction.
        return banner;
    }
}
