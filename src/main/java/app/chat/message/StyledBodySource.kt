/*
 * Exposes a message body as a SpannableString that carries its styling.
 */
package app.chat.message

import android.text.SpannableString

interface StyledBodySource {
    val styledText: SpannableString
}
