/*
 * A compound button that inflates its binding into itself and pushes each property to a child view
 * in its setter: badge visibility, a tinted circle background, an icon and a label. The
 * constructor reads three styled attributes and assigns them through these setters, so the binding
 * must be inflated first.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.ItemViewHolder
import jp.studysapurienglish.everyday.R

class CurriculumFab : RelativeLayout {
    private val bindings: ItemViewHolder

    var hasBadge: Boolean = false
        set(value) {
            field = value
            bindings.itemView.isVisible = value
        }

    @ColorRes
    var buttonColorRes: Int? = null
        set(value) {
            field = value
            // A null color falls back to the disable color; the tint uses the chosen color when
            // enabled and the disable color when not, and mutate keeps this tint off other users
            // of the same drawable.
            val color = value ?: R.color.disable
            val drawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.shape__white_circle)).mutate().apply {
                setTintList(ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled)
                    ),
                    intArrayOf(
                        ContextCompat.getColor(context, color),
                        ContextCompat.getColor(context, R.color.disable)
                    )
                ))
                setTintMode(PorterDuff.Mode.SRC_IN)
            }
            bindings.dividerView.background = drawable
        }

    @DrawableRes
    var iconRes: Int? = null
        set(value) {
            field = value
            // A null icon leaves the current image in place.
            if (value != null) bindings.iconView.setImageResource(value)
        }

    var label: String? = null
        set(value) {
            field = value
            if (value != null) bindings.labelView.text = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindings = ItemViewHolder.inflate(LayoutInflater.from(context), this)

        context.obtainStyledAttributes(attrs, R.styleable.CurriculumFab).apply {
            // Missing attributes default to the disable color and a transparent icon; getString
            // gives null for a missing label, so the label view is left untouched.
            buttonColorRes = getResourceId(0, R.color.disable)
            iconRes = getResourceId(1, android.R.color.transparent)
            label = getString(2)
            recycle()
        }
    }
}
