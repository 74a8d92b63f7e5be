package app.logging.tree

import timber.log.Timber

// Discards all log output
class NoopTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
