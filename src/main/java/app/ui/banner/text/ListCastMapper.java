/*
 * Returns its input cast to List; a value of any other type throws ClassCastException.
 */
package app.ui.banner.text;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ListCastMapper implements Function {
    public static final ListCastMapper instance = new ListCastMapper();

    @Override
    public final Object apply(Object obj) {
        return (List) obj;
    }
}
