/*
 * Passes an emitted progress Observable through unchanged, so flattening operators can subscribe
 * to it as an ObservableSource.
 */
package app.auth.logout;

import app.progress.Progress;

public final class ModelCastMapper implements io.reactivex.rxjava3.functions.Function<io.reactivex.rxjava3.core.Observable<Progress>, io.reactivex.rxjava3.core.ObservableSource<Progress>> {
    public static final ModelCastMapper INSTANCE = new ModelCastMapper();

    @Override
    public final io.reactivex.rxjava3.core.ObservableSource<Progress> apply(io.reactivex.rxjava3.core.Observable<Progress> o) {
        // Hands the emitted observable on unchanged, for flattening.
        return o;
    }
}
