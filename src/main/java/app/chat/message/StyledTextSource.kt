/*
 * Exposes styled text through the same property that StyledBodySource declares.
 */
package app.chat.message

import android.text.SpannableString

interface StyledTextSource {
    val styledText: SpannableString
}
