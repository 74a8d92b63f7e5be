package app.study.feedback

import app.training.json.TrainingResultResponse

/** Turns a training's result response into the score feedback that the result screen shows. */
object ScoreFeedbackConverter {

    /** The counts, rate and weekly times come from the server; the training's own time from the session. */
    fun convertToDomainModel(json: TrainingResultResponse, thisTrainingLearningSec: Long): ScoreFeedback =
        ScoreFeedback(
            trainingItemCount = json.item.questionCount,
            correctCount = json.item.correctCount,
            correctRate = json.item.rate,
            weeklyStudyTargetTimeSec = json.item.weeklyStudyTargetTime.toLong(),
            weeklyStudyElapsedTimeSec = json.item.weeklyStudyElapsedTime.toLong(),
            thisTrainingLearningSec = thisTrainingLearningSec
        )
}
