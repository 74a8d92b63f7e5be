/*
 * Logout confirmation message and button strings: guests get their own pair, and all other users
 * share Others.
 */
package app.menu.drawer

import androidx.annotation.StringRes
import jp.studysapurienglish.everyday.R

enum class LogoutConfirmType(@StringRes val messageRes: Int, @StringRes val buttonRes: Int) {
    Guest(R.string.menu_confirm_logout__message_guest, R.string.menu_confirm_logout__yes_guest),
    Others(R.string.menu_confirm_logout__message, R.string.menu_confirm_logout__yes);
}
