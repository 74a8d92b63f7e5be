/*
 * Keeps values in a map with an expiry time per entry, measured on the uptime clock, and hides
 * expired entries from every read. Reads skip expired entries but do not remove them; a later put
 * for the same key replaces one.
 */
package app.cache

import android.os.SystemClock
import io.reactivex.rxjava3.core.Maybe
import java.util.HashMap
import java.util.concurrent.TimeUnit

internal data class ExpiresCache<
        Key : Any,
        Value : Any,
>(
        @JvmField val items: HashMap<Key, Item<Value>> = HashMap(),
        private val lifetimeMills: Long = TimeUnit.MINUTES.toMillis(1),
) {

    // public APIs

    fun observe(key: Key): Maybe<Value> = Maybe.fromCallable {
        // The lookup runs on each subscription, so a missing or expired entry makes the Maybe
        // complete empty.
        items[key]?.takeIf { it.valid() }?.value
    }

    fun get(key: Key): Value? = items[key]?.takeIf { it.valid() }?.value

    fun getValidCaches(): Map<Key, Value> = items.filterValues { it.valid() }.mapValues { it.value.value }

    fun put(key: Key, value: Value) {
        // With a lifetime of 60000 ms and an uptime of 1000, the entry expires at 61000.
        items[key] = Item(
                expiresAt = SystemClock.uptimeMillis() + lifetimeMills,
                value = value,
        )
    }

    // Helper types

    data class Item<Value>(
            val expiresAt: Long,
            val value: Value,
    ) {
        /**
         * The comparison is strict, so an entry at exactly its expiry time is already invalid.
         */
        fun valid(): Boolean = expiresAt > SystemClock.uptimeMillis()
    }

}
