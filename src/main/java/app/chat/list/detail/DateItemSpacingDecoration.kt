/*
 * Gives every RecyclerView item the same top and bottom offset, so two neighbouring items end up
 * twice verticalSpacing apart.
 */
package app.chat.list.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DateItemSpacingDecoration(private val verticalSpacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = verticalSpacing
        outRect.bottom = outRect.top
    }
}
