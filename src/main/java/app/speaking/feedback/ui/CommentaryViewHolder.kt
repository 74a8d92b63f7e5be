/*
 * Describes one section of the feedback list: a header, its child part items, flags for first and
 * last position, and a colour palette, plus a helper that recolours a drawable to a palette
 * colour.
 */
package app.speaking.feedback.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.commentary.item.CompositionItem
import app.databinding.RecyclerButtonLayoutBinding
import app.ui.base.ScreenComponent
import jp.studysapurienglish.everyday.R

class CommentaryViewHolder(val binding: RecyclerButtonLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    data class Item(
        val headerText: String,
        val partItems: List<CompositionItem>,
        val isFirst: Boolean,
        val isBottom: Boolean,
        val designPattern: Palette,
    ) : ScreenComponent() {

        /**
         * This is computed once at construction: only the first section shows this view, and every
         * other section gets GONE, so it takes up no space.
         */
        val visibility = if (isFirst) View.VISIBLE else View.GONE

        enum class Palette(val colorResId: Int) {
            Plain(R.color.surface),
            Green(R.color.success_light_2);

            companion object
        }

        fun tintDrawable(context: Context, drawable: Drawable, colorResId: Int): Drawable {
            // mutate() gives this drawable its own state, so tinting does not recolour other
            // drawables loaded from the same resource; SRC_IN keeps the drawable's shape and
            // replaces its colour.
            val tinted = drawable.mutate()
            tinted.setTint(ContextCompat.getColor(context, colorResId))
            tinted.setTintMode(PorterDuff.Mode.SRC_IN)
            return tinted
        }
    }
}
