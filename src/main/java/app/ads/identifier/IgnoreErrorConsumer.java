package app.ads.identifier;

/**
 * Every value passed in is dropped, and nothing is logged or rethrown.
 */
public final class IgnoreErrorConsumer implements b1.a.i.d.e {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    // エラーは無視する
    @Override
    public final void c(Object o) {
    }
}
