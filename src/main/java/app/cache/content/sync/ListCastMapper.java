/*
 * Stateless singleton whose cast is checked at run time against List only. A non-list input fails
 * with ClassCastException inside apply.
 */
package app.cache.content.sync;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * 受け取った値をListとしてそのまま返す。
 */
public final class ListCastMapper implements Function<Object, List<Object>> {
    public static final ListCastMapper INSTANCE = new ListCastMapper();

    @Override
    public final List<Object> apply(Object obj) {
        return (List<Object>) obj;
    }
}
