/*
 * Icon kinds with their drawables; Unknown falls back to the guest thumbnail picture.
 */
package app.menu.drawer

import androidx.annotation.DrawableRes
import jp.studysapurienglish.everyday.R

enum class UserIconType(@DrawableRes val drawableRes: Int) {
    Man(R.drawable.pic_thumb_man),
    Woman(R.drawable.pic_thumb_woman),
    Unknown(R.drawable.pic_thumb_guest);

    companion object
}
