/*
 * Provides a MaterialButton with the click sound turned off that reads a style from its XML
 * attributes into ButtonStyle. Any click listener it is given is wrapped in ButtonTapListener
 * along with the button itself.
 */
package jp.prideno.ecp.android.shared.ecp.view.button

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

import app.ecp.shared.common.core.R
import app.ui.tapfeedback.ButtonTapListener

class Button(
    context: Context,
    attrs: AttributeSet
) : MaterialButton(context, attrs) {

    @JvmField
    var style: ButtonStyle

    enum class ButtonStyle(
        val value: Int
    ) {
        None(-1),
        Normal(DEFAULT_INDEX),
        Start(1);

        companion object {
            /**
             * Returns null when no entry has the given value, for example 5; init then falls back
             * to Normal.
             */
            fun valueOf(value: Int) = values().find { it.value == value }
        }
    }

    init {
        // The default click sound is turned off.
        isSoundEffectsEnabled = false

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Button,
            0,
            0
        )
        // Index 0 of R.styleable.Button holds the style value.
        style = if (typedArray.hasValue(0)) {
            // The style defaults to Normal both when the attribute is missing and when its value
            // matches no entry.
            val enum = typedArray.getInteger(0, 1)
            ButtonStyle.valueOf(enum) ?: ButtonStyle.Normal
        } else {
            ButtonStyle.Normal
        }
        // The TypedArray is recycled only after its value has been read; it must not be used after
        // this.
        typedArray.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The given listener, even null, is wrapped before it is handed to MaterialButton.
        super.setOnClickListener(
            ButtonTapListener(l, this)
        )
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
