package unnamed;

/**
 * visibleWhenFalse maps false to 0 and true to 8. visibleWhenTrue maps true to 0 and false to 8.
 */
public final class BooleanToVisibleMapper extends d1.n.c.k implements d1.n.b.l {
    public static final BooleanToVisibleMapper visibleWhenFalse = new BooleanToVisibleMapper(0);
    public static final BooleanToVisibleMapper visibleWhenTrue = new BooleanToVisibleMapper(1);
    public final int kind;

    @Override
    public final Object f(Object obj) {
        int i = this.kind;
        // 8 is the default, and only the matching boolean switches it to 0.
        int i2 = 8;
        if (i != 0) {
            if (i == 1) {
                Boolean it = (Boolean) obj;
                d1.n.c.j.d(it, "it");
                if (it.booleanValue()) {
                    i2 = 0;
                }
                return Integer.valueOf(i2);
            }
            throw null;
        }
        Boolean it2 = (Boolean) obj;
        d1.n.c.j.d(it2, "it");
        if (!it2.booleanValue()) {
            i2 = 0;
        }
        return Integer.valueOf(i2);
    }

    public BooleanToVisibleMapper(int i) {
        super(1);
        this.kind = i;
    }
}
