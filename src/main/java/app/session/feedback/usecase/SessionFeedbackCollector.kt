/*
 * Builds score feedback for a normal lesson by loading a stored session's results and passing
 * their parts to a training repository, all in one Single.
 */
package app.session.feedback.usecase

import app.course.lesson.item.usecase.FeedbackBrateNexNormalTrainingUseCase
import app.study.feedback.ScoreFeedback
import app.study.bratenex.loader.BrateNexTrainingRepository
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * 通常レッスンのトレーニング結果を収集するクラスです。
 *
 * セッション結果をロードし、それを元にScoreFeedbackを取得します。
 */
class SessionFeedbackCollector(
	private val collectSessionV2FeedbackDataService: SessionResultLoader,
	private val feedbackBrateNexNormalTrainingService: BrateNexTrainingRepository
) : FeedbackBrateNexNormalTrainingUseCase {
	override fun loadFeedback(
		sessionId: TrainingSessionId,
		trainingDescriptorV2: TrainingDescriptorV2.Normal
	): Single<ScoreFeedback> {
		// flatMap starts the repository load only after the session result arrives, so a failed
		// session load fails the returned Single without calling load. Only
		// BrateNexTrainingItemResult entries are passed on, and other result kinds are dropped.
		// The map values are passed as lists in each map's iteration order.
		return collectSessionV2FeedbackDataService
			.loadSessionResult(sessionId)
			.flatMap { result ->
				feedbackBrateNexNormalTrainingService.load(
					trainingDescriptorV2.trainingId,
					result.itemResults.values.filterIsInstance<BrateNexTrainingItemResult>(),
					result.itemReviews.values.toList(),
					result.totalElapsedTime,
					result.itemElapsedTimes.values.toList(),
				)
			}
	}
}
