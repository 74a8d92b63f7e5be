/*
 * Declares a single clear operation whose result is reported through an RxJava Completable.
 */
package app.core.main.base.training.domain.clear

import io.reactivex.rxjava3.core.Completable

interface Clearable {

    fun clear(): Completable
}
