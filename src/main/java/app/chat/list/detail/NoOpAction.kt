package app.chat.list.detail

import kotlin.jvm.internal.Lambda

/**
 * A singleton zero-argument callback that does nothing, usable wherever a no-argument action is
 * required.
 */
object NoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
