package app.ui.banner.text;

import b1.a.i.d.j;

import java.util.List;

public final class ListCastMapper implements j {
    public static final ListCastMapper instance = new ListCastMapper();

    @Override
    public final Object apply(Object obj) {
        // Only the List type is checked at runtime. Elements are not, and null passes.
        return (List) obj;
    }
}
