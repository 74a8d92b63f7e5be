/*
 * Pairs each medal level with an icon, title, message and optional sound effect. It also picks a
 * level from a score, using the same four-place rounding and thresholds as ListMedal.
 */
package app.ui.confetti

import app.preferences.sound.SoundEffect
import java.math.BigDecimal
import jp.studysapurienglish.everyday.R

/**
 * soundEffectCategory defaults to null, so a medal declared without it plays no sound effect.
 */
enum class Medal @JvmOverloads constructor(
        val iconRes: Int,
        val titleRes: Int,
        val messageRes: Int,
        val soundEffectCategory: SoundEffect? = null
) {

    Perfect(
            R.drawable.ico_medal_gold3_with_ribbon,
            R.string.medal__perfect_message_title,
            R.string.medal__perfect_message,
            SoundEffect.Perfect
    ),
    Gold2(
            R.drawable.ico_medal_gold2_with_ribbon,
            R.string.medal__gold2_message_title,
            R.string.medal__gold2_message,
            SoundEffect.Gold
    ),
    Gold1(
            R.drawable.ico_medal_gold1_with_ribbon,
            R.string.medal__gold1_message_title,
            R.string.medal__gold1_message,
            SoundEffect.Gold
    ),
    Silver(
            R.drawable.ico_medal_silver_with_ribbon,
            R.string.medal__silver_message_title,
            R.string.medal__silver_message,
            SoundEffect.BronzeSilver
    ),
    Bronze(
            R.drawable.ico_medal_bronze_with_ribbon,
            R.string.medal__bronze_message_title,
            R.string.medal__bronze_message,
            SoundEffect.BronzeSilver
    ),
    /**
     * Empty has no sound effect, and fromScore never returns it, so any code wanting Empty must
     * select it directly.
     */
    Empty(
            R.drawable.ico_list_medal_empty_with_ribbon,
            R.string.medal__empty_message_title,
            R.string.medal__empty_message
    );

    companion object {

        fun fromScore(score: Double): Medal {
            // Rounding happens before comparison, so 0.79996 becomes 0.8000 and yields Gold1
            // rather than Silver.
            val scoreDecimal = BigDecimal(score).setScale(4, BigDecimal.ROUND_HALF_UP) // 四捨五入
            // Bounds are inclusive and compared by value, not scale. Any score of 1 or more gives
            // Perfect, and anything below 0.5, including negatives, gives Bronze.
            return if (scoreDecimal >= Medal.PERFECT_SCORE) {
                Medal.Perfect
            } else if (scoreDecimal >= Medal.GOLD2_SCORE) {
                Medal.Gold2
            } else if (scoreDecimal >= Medal.GOLD1_SCORE) {
                Medal.Gold1
            } else if (scoreDecimal >= Medal.SILVER_SCORE) {
                Medal.Silver
            } else {
                Medal.Bronze
            }
        }

        private val PERFECT_SCORE = BigDecimal("1.0")

        private val GOLD2_SCORE = BigDecimal("0.9")

        private val GOLD1_SCORE = BigDecimal("0.8")

        private val SILVER_SCORE = BigDecimal("0.5")
    }
}
