/*
 * Error-recovery function that ignores the Throwable and returns the shared empty Maybe, which
 * completes without a value, so a failure becomes an empty result.
 */
package app.chat.cache.load;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

/** エラーを空の結果に置き換える。 */
public final class ErrorToEmptyResult implements Function {
    public static final ErrorToEmptyResult INSTANCE = new ErrorToEmptyResult();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        return MaybeEmpty.INSTANCE;
    }
}
