/*
 * Maps keys to RxJava SingleSubjects; put replaces any subject already stored for that key.
 */
package app.cache

import java.util.HashMap

class RequestCache<Key, Value : Any> {

    @JvmField val requests = HashMap<Key, io.reactivex.rxjava3.subjects.SingleSubject<Value>>()

    fun get(key: Key): io.reactivex.rxjava3.subjects.SingleSubject<Value>? = requests[key]

    fun put(key: Key, request: io.reactivex.rxjava3.subjects.SingleSubject<Value>) {
        requests[key] = request
    }

}
