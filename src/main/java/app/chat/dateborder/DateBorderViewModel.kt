/*
 * Screen component holding one string; equality compares only that string.
 */
package app.chat.dateborder

import app.ui.base.ScreenComponent

internal data class DateBorderViewModel(
    val value: String,
) : ScreenComponent()
