/*
 * Immutable value grouping four study durations: weekly target, weekly elapsed, overall and this
 * training.
 */
package app.training.audiocollection.model

import java.time.Duration

data class AudioCollectionFeedback(

    val weeklyStudyTargetTime : Duration,

    val weeklyStudyElapsedTime: Duration,

    val totalStudyElapsedTime: Duration,

    val thisTrainingLearningTime: Duration,

)
