package app.common.rx

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** True when the Maybe yields a value, false when it completes empty. */
fun <T : Any> Maybe<T>.isNotEmpty(): Single<Boolean> = isEmpty().map { !it }
