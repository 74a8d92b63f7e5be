package app.domain.banner;

import b1.a.i.d.j;

import java.util.List;

public final class BannerListCastMapper implements j {
    public static final BannerListCastMapper instance = new BannerListCastMapper();

    @Override
    public final Object apply(Object obj) {
        // Only the List type is checked at runtime. Elements stay unchecked, and null passes.
        return (List) obj;
    }
}
