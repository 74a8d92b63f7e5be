/*
 * Returns its input list unchanged after a cast. The shared instance holds no state.
 */
package app.cache.content.sync;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ListPassThrough implements Function {
    public static final ListPassThrough instance = new ListPassThrough();

    @Override
    public final Object apply(Object obj) {
        return (List) obj;
    }
}
