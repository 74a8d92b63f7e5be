package app.ads.identifier;

/**
 * run() has no effect. One shared instance serves every caller.
 */
public final class EmptyRunnable implements b1.a.i.d.a {

    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
