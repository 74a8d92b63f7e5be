/*
 * Medal states, each pairing an icon drawable with a label string resource.
 */
package training.medal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import jp.studysapurienglish.everyday.R

enum class MedalState(@DrawableRes val iconRes: Int, @StringRes val labelRes: Int) {
    Master(R.drawable.ico_master, R.string.master_medal__master),
    Empty(R.drawable.ico_master_empty, R.string.master_medal__empty),
}
