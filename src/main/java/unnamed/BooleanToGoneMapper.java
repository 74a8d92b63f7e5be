package unnamed;

/**
 * goneWhenFalse maps false to 8 and true to 0. goneWhenTrue maps true to 8 and false to 0.
 */
public final class BooleanToGoneMapper extends d1.n.c.k implements d1.n.b.l {
    public static final BooleanToGoneMapper goneWhenFalse = new BooleanToGoneMapper(0);
    public static final BooleanToGoneMapper goneWhenTrue = new BooleanToGoneMapper(1);
    public final int kind;

    @Override
    public final Object f(Object obj) {
        int i = this.kind;
        int i2 = 0;
        if (i != 0) {
            if (i == 1) {
                Boolean it = (Boolean) obj;
                d1.n.c.j.d(it, "it");
                if (it.booleanValue()) {
                    i2 = 8;
                }
                return Integer.valueOf(i2);
            }
            // Only kinds 0 and 1 are valid; any other kind throws.
            throw null;
        }
        Boolean it2 = (Boolean) obj;
        d1.n.c.j.d(it2, "it");
        if (!it2.booleanValue()) {
            i2 = 8;
        }
        return Integer.valueOf(i2);
    }

    public BooleanToGoneMapper(int i) {
        super(1);
        this.kind = i;
    }
}
