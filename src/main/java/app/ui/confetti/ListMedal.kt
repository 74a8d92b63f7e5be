/*
 * Maps a score ratio and an item count to a list medal icon.
 */
package app.ui.confetti

import java.math.BigDecimal
import jp.studysapurienglish.everyday.R

enum class ListMedal
@JvmOverloads private constructor(
    val iconRes: Int
) {
    Perfect(R.drawable.ico_list_medal_gold3),
    Gold2(R.drawable.ico_list_medal_gold2),
    Gold1(R.drawable.ico_list_medal_gold1),
    Silver(R.drawable.ico_list_medal_silver),
    Bronze(R.drawable.ico_list_medal_bronze),
    Empty(R.drawable.ico_list_medal_empty),
    Check(R.drawable.ico_list_medal_check);


    companion object {

        @JvmStatic
        fun fromScore(score: Double, count: Int): ListMedal {
            // BigDecimal(score) keeps the double's exact binary value, and rounding to four places
            // then lifts 0.89996 to 0.9000, which earns Gold2.
            val scoreDecimal = BigDecimal(score).setScale(4, BigDecimal.ROUND_HALF_UP) // 四捨五入
            // A zero count yields Empty whatever the score, and Check is never returned from here.
            return if (count == 0) {
                Empty
            } else if (scoreDecimal >= PERFECT_SCORE) {
                Perfect
            } else if (scoreDecimal >= GOLD2_SCORE) {
                Gold2
            } else if (scoreDecimal >= GOLD1_SCORE) {
                Gold1
            } else if (scoreDecimal >= SILVER_SCORE) {
                Silver
            } else {
                Bronze
            }
        }

        /**
         * Thresholds are inclusive lower bounds checked from the top. The >= comparison uses
         * compareTo, so 1.0000 matches 1.0 despite the different scale; 0.85 gives Gold1 and 0.49
         * gives Bronze.
         */
        private val PERFECT_SCORE = BigDecimal("1.0")

        private val GOLD2_SCORE = BigDecimal("0.9")

        private val GOLD1_SCORE = BigDecimal("0.8")

        private val SILVER_SCORE = BigDecimal("0.5")
    }
}
