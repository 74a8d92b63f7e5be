/*
 * Maps each background track to its raw audio resource; None uses -1.
 */
package app.preferences.sound

import androidx.annotation.RawRes
import jp.studysapurienglish.everyday.R

enum class BgmTrack(@RawRes val resourceId: Int) {
    Normal(R.raw.bgm_normal),
    Result(R.raw.bgm_result),
    None(-1)
}
