package app.ui.livedata;

import b1.a.i.d.j;

public final class InvertBooleanFunction implements j {
    public static final InvertBooleanFunction INSTANCE = new InvertBooleanFunction();

    /**
     * A null input throws on unboxing; a non-Boolean one fails the cast.
     */
    @Override
    public final Object apply(Object obj) {
        return !(Boolean) obj;
    }
}
