package app.util

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * The Maybe's value when it has one, else the Single that [source] builds; [source] runs only
 * when the Maybe completes empty.
 */
fun <T : Any> Maybe<T>.switchLazySingleSourceIfEmpty(source: () -> Single<T>): Single<T> =
    switchIfEmpty(Single.defer { source() })
