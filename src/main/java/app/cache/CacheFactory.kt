/*
 * Builds an ExpiresCache whose entries stay valid for the given lifetime, one minute by default.
 */
package app.cache

import java.util.concurrent.TimeUnit

internal object CacheFactory {

    inline fun <reified Key : Any, reified Value : Any> create(
            lifetimeMillis: Long = TimeUnit.MINUTES.toMillis(1),
    ): ExpiresCache<Key, Value> = ExpiresCache(
            lifetimeMills = lifetimeMillis,
    )

}
