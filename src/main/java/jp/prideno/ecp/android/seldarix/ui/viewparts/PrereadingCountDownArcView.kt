/*
 * A view holding a progress value whose every assignment requests a redraw; its one constructor
 * takes only a context, so it is built from code.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.graphics.Canvas
import android.view.View

class PrereadingCountDownArcView : View {
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context?) : super(context)

    override fun onDraw(canvas: Canvas) {
        throw NullPointerException()
    }
}
