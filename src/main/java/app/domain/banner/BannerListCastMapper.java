/*
 * Casts each incoming value to List and returns it unchanged; a value of any other type throws
 * ClassCastException.
 */
package app.domain.banner;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class BannerListCastMapper implements Function {
    public static final BannerListCastMapper instance = new BannerListCastMapper();

    @Override
    public final Object apply(Object obj) {
        return (List) obj;
    }
}
