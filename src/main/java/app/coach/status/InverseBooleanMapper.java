package app.coach.status;

import b1.a.i.d.j;

public final class InverseBooleanMapper implements j {
    public static final InverseBooleanMapper INSTANCE = new InverseBooleanMapper();

    @Override
    public final Object apply(Object b) {
        Boolean value = (Boolean) b;
        // A null input fails on unboxing with NullPointerException.
        return (Object)(!value.booleanValue());
    }

}
