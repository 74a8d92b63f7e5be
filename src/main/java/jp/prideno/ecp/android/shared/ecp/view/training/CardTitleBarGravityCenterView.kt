/*
 * A title bar view that inflates its layout into this FrameLayout and passes a title, given either
 * as a string resource or as plain text, to the layout's label.
 */
package jp.prideno.ecp.android.shared.ecp.view.training

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.ui.databinding.ViewCardTitleBarGravityCenterBinding

class CardTitleBarGravityCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated once at construction with this view as parent, so both setters act on the same
     * label.
     */
    private val binding: ViewCardTitleBarGravityCenterBinding = ViewCardTitleBarGravityCenterBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * タイトルを設定します
     */
    fun setTitle(@StringRes resId: Int) {
        binding.label.setText(resId)
    }

    /**
     * タイトルを設定します
     */
    fun setTitle(title: String) {
        binding.label.text = title
    }
}
