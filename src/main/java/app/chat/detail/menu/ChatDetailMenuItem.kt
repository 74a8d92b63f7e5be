/*
 * Menu actions for a chat message, each tied to the string resource shown as its row label.
 */
package app.chat.detail.menu

import androidx.annotation.StringRes
import jp.studysapurienglish.everyday.R

enum class ChatDetailMenuItem(@StringRes val labelRes: Int) {

    Delete(R.string.chat_detail_menu__delete),

    Copy(R.string.chat_detail_menu__copy),

    PutStar(R.string.chat_detail_menu__put_star),

    DeleteStar(R.string.chat_detail_menu__delete_star)
}
