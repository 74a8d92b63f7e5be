/*
 * Shared RxJava Consumer that drops whatever it receives, so any error passed to it is discarded
 * silently.
 */
package app.ads.identifier;

public final class IgnoreErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    // エラーは無視する
    @Override
    public final void accept(Object o) {
    }
}
