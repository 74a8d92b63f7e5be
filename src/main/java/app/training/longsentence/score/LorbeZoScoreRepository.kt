/*
 * Submits a finished long-sentence session and returns its score. The converter builds the request
 * inside fromCallable, then flatMap posts it via postLorbeZo under the training id's rawValue. The
 * response is mapped to ScoreFeedback with the session's elapsed seconds. Nothing runs until the
 * Single is subscribed, and that subscription happens on the io scheduler.
 */
package app.training.longsentence.score

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.study.feedback.ScoreFeedbackConverter
import training.subitem.record.ReviewableTrainingSubItem
import app.training.api2.TrainingApi
import app.training.longsentence.api.LorbeZoLoader
import app.training.longsentence.item.LorbeZoTrainingItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * 学習の採点と結果をAPIに保存します
 */
internal class LorbeZoScoreRepository @Inject constructor(
    val seldaRixApiClient: TrainingApi
): LorbeZoLoader{

    /**
     * 学習結果と採点を行う
     * 結果はAPIに保存されます
     *
     * @param trainingId トレーニングの識別子
     * @param itemResults 学習項目ごとの結果
     * @param subItemReviews サブアイテムごとの見直し結果
     * @param totalElapsedTime 全体の経過時間
     * @param itemElapsedTimes 学習項目ごとの経過時間
     *
     * @return 採点結果
     */
    override fun loadLongSentenceRecords(
        trainingId: TrainingIdentifier,
        itemResults: List<LorbeZoTrainingItem>,
        subItemReviews: List<ReviewableTrainingSubItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> =
        Single.fromCallable {
            // A conversion failure surfaces as the Single's error instead of being thrown from
            // loadLongSentenceRecords. Because conversion comes before flatMap, such a failure
            // means postLorbeZo is never called.
            LorbeZoItemResultConverter.convertToJson(
                itemResults, subItemReviews, totalElapsedTime, itemElapsedTimes
            )
        }
            // 結果登録のAPIを呼び出す
            .flatMap { request ->
                seldaRixApiClient.postLorbeZo(trainingId.rawValue, request)
                    // 結果登録APIの実行結果から採点結果を組み立てる
                    .map { response ->
                        ScoreFeedbackConverter.convertToDomainModel(
                            response,
                            thisTrainingLearningSec = totalElapsedTime.getElapsedTime().seconds
                        )
                    }
            }
            .subscribeOn(Schedulers.io())
}
