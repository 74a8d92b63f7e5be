/*
 * Resets the saved state of eight tutorial stores as one Clearable operation. All clear calls sit
 * inside a single Completable.fromAction. Nothing is cleared until the Completable is subscribed,
 * and with no scheduler set, the work runs on the subscribing thread. The stores are cleared in
 * the order written.
 */
package app.training.tutorial

import app.review.curriculum.CurriculumReviewStore
import app.review.curriculum.CurriculumTutorial
import app.tutorial.training.multiplequestion.MultipleQuestionTutorial
import app.tutorial.review.ixdetro.result.TorveRiaIxdeTroResultTutorial
import app.tutorial.training.shadowing.ShadowingTutorial
import app.tutorial.training.mileza.MileZaTutorial
import app.review.spell.IxdeTroStartStore
import app.tutorial.training.ixdetro.result.IxdeTroResultTutorial
import app.core.main.base.training.domain.clear.Clearable
import io.reactivex.rxjava3.core.Completable

class TutorialStateManager(
    val shadowingTrainingTutorialStatePreference: ShadowingTutorial,
    val mileZaTrainingTutorialStatePreference: MileZaTutorial,
    val multipleQuestionTrainingTutorialStatePreference: MultipleQuestionTutorial,
    val curriculumTutorialStatePreference: CurriculumTutorial,
    val curriculumReviewTutorialStatePreference: CurriculumReviewStore,
    val torveRiaIxdeTroResultTutorialStatePreference: TorveRiaIxdeTroResultTutorial,
    val ixdeTroResultTutorialStatePreference: IxdeTroResultTutorial,
    val ixdeTroStartSettingTutorialStatePreference: IxdeTroStartStore
) : Clearable {

    override fun clear(): Completable {
        // If any clear call throws, the stores after it are left untouched and the Completable
        // ends with that error.
        return Completable.fromAction {
            shadowingTrainingTutorialStatePreference.clear()

            mileZaTrainingTutorialStatePreference.clear()

            multipleQuestionTrainingTutorialStatePreference.clear()

            curriculumTutorialStatePreference.clear()

            curriculumReviewTutorialStatePreference.clear()

            torveRiaIxdeTroResultTutorialStatePreference.clear()

            ixdeTroResultTutorialStatePreference.clear()

            ixdeTroStartSettingTutorialStatePreference.clear()
        }
    }

}
