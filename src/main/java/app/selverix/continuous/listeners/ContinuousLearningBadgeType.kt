package app.selverix.continuous.listeners

import androidx.annotation.DrawableRes
import jp.studysapurienglish.everyday.R

/**
 * Background of the continuous learning days dialog: the image is loaded from imageUrl, and
 * imageResource is shown when that fails.
 */
enum class ContinuousLearningBadgeType(val imageUrl: String, @DrawableRes val imageResource: Int) {
    Normal(
        "https://study-api.example/study-api/v1/static_resource?path=continuous_learning_days/normal.png",
        R.drawable.bg__continuous_learning_days_normal
    ),
    Best(
        "https://study-api.example/study-api/v1/static_resource?path=continuous_learning_days/best.png",
        R.drawable.bg__continuous_learning_days_best
    ),
}
