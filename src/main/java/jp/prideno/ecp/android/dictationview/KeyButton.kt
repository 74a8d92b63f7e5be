/*
 * A button using the material buttonStyle with click sounds turned off. It carries a lowercase key
 * character taken from the first character of its text at construction, and key stays '0' when the
 * text is empty.
 */
package jp.prideno.ecp.android.dictationview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.R

class KeyButton(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs, R.attr.buttonStyle) {
    // ソフトウェアキーボードの文字値
    var key: Char = '0'
        /**
         * Only this class can assign key, and every assignment is lowercased.
         */
        private set(key) {
            field = java.lang.Character.toLowerCase(key)
        }

    init { // フィードバック音を無効にする
        // NOTE: 入力時に効果音が鳴らないようにする
        setSoundEffectsEnabled(false)

        // ソフトウェアキーボードの文字値を取得する
        if (!TextUtils.isEmpty(text)) {
            key = java.lang.Character.toLowerCase(text[0])
        }
    }
}
