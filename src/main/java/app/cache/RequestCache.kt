package app.cache

import java.util.HashMap

class RequestCache<Key, Value : Any> {

    val requests = HashMap<Key, b1.a.i.l.e<Value>>()

    fun get(key: Key): b1.a.i.l.e<Value>? = requests[key]

    /**
     * Replaces any request already stored under the same key.
     */
    fun put(key: Key, request: b1.a.i.l.e<Value>) {
        requests[key] = request
    }

}
