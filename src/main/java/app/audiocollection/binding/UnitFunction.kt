package app.audiocollection.binding

import kotlin.jvm.internal.Lambda

/**
 * No-op callback returning Unit.
 */
object UnitFunction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * There is one shared instance, and calling it has no effect.
     */
    override fun invoke() {}
}
