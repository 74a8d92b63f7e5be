package app.logging.tree

import j1.a.a.b

// Discards all log output
class NoopTree : b() {
    override fun d(priority: Int, tag: String?, message: String?, t: Throwable?) {
    }
}
