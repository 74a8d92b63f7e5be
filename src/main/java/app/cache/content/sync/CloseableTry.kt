package app.cache.content.sync

import java.io.Closeable
import java.io.IOException

/**
 * Runs [doThis] on the stream and then [finally], whatever happened; an IOException thrown by
 * [doThis] is rethrown as the exception [wrap] makes of it.
 */
internal inline fun <T : Closeable> T.try2(doThis: T.() -> Unit, finally: T.() -> Unit, wrap: (IOException) -> Exception) {
    try {
        doThis()
    } catch (e: IOException) {
        throw wrap(e)
    } finally {
        finally.invoke(this)
    }
}
