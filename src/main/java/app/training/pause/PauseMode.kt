/*
 * Pairs the pause screen's continue label with a stop label; only TorveRia uses the stop-and-save
 * string.
 */
package app.training.pause

import androidx.annotation.StringRes
import jp.studysapurienglish.everyday.R

enum class PauseMode(@StringRes val continueLabel: Int, @StringRes val stopLabel: Int) {
    Normal(R.string.pause__continue, R.string.pause__stop),
    TorveRia(R.string.pause__continue, R.string.pause__stop_and_save);
}
