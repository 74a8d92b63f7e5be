/*
 * Shared no-op RxJava Action for completion callbacks where nothing needs to happen.
 */
package app.ads.identifier;

public final class EmptyRunnable implements io.reactivex.rxjava3.functions.Action {

    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
