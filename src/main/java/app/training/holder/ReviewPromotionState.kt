/*
 * Bundles a completion counter, a data source, a model provider and a review-promotion store as
 * public properties behind the review-dialog check interface, adding no logic of its own.
 */
package app.training.holder

import app.course.lesson.item.check.CheckShowReviewDialogUseCase
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.review.promote.PromoteReviewStore
import app.training.counter.TrainingCompleteCounter

class ReviewPromotionState(
  val trainingCompleteCountPreference: TrainingCompleteCounter,
  val userLocalClient: DataSource,
  val appFlavorProvider: ModelProvider,
  val promoteReviewPreference: PromoteReviewStore
) : CheckShowReviewDialogUseCase
