/*
 * Holds, per key, a suspending request wrapped so callers can either run it or wait for its
 * outcome through a shared flow.
 */
package app.cache

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import java.util.HashMap

class GoingCoroutinesRequestCache<Key, Value> {

    val requests = HashMap<Key, Request<Value>>()

    data class Request<Value>(
            val request: suspend () -> Value,
    ) {
        // With no replay, a result emitted before await starts collecting is lost to that waiter.
        val results = MutableSharedFlow<Result<Value>>()
        suspend fun await(): Value {
            // waits for the result emitted by the running request
            return results.first().getOrThrow()
        }
        suspend operator fun invoke(): Value {
            // Failures are caught so they reach waiters too, then rethrown to the caller.
            val result = try {
                Result.success(request())
            } catch (e: Exception) {
                Result.failure(e)
            }
            results.emit(result)
            return result.getOrThrow()
        }
        // Equality and hashing follow the wrapped lambda's identity.
        override fun equals(other: Any?): Boolean = this === other || other is Request<*> && request == other.request
        override fun hashCode(): Int = request.hashCode()
    }

}
