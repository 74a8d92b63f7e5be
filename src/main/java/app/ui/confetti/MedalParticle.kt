/*
 * Holds the state of one confetti particle: its paint, colour and size, a start position that
 * callers may move, and a fixed origin. It also holds a velocity vector derived from a distance
 * and an angle in radians.
 */
package app.ui.confetti

import android.graphics.Paint
import kotlin.math.cos
import kotlin.math.sin

class MedalParticle(
    val paint: Paint,
    val color: Int,
    val size: Int,
    startX: Float,
    startY: Float,
    distance: Int,
    velocityAngle: Float,
    var angle: Float,
    var speed: Float
) {

    var startX = 0F

    var startY = 0F

    /**
     * The origin is set only in init, so it keeps the spawn point while startX is changed.
     */
    var originX: Float
        private set

    var originY: Float
        private set

    val velocityX: Float

    val velocityY: Float

    var alpha = 1

    init {
        this.startX = startX
        originX = startX
        this.startY = startY
        originY = startY
        // For example, distance 100 at angle 0 gives velocityX 100 and velocityY 0.
        velocityX = (distance * cos(velocityAngle.toDouble())).toFloat()
        velocityY = (distance * sin(velocityAngle.toDouble())).toFloat()
    }
}
