/*
 * Loads and saves the training order mode for a lesson type. Both are done lazily, on the
 * computation scheduler.
 */
package app.training.order

import app.training.pref.order.TrainingOrderModeStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import lesson.type.LessonType
import lesson.order.OrderMode
import lesson.order.OrderStore

class TrainingOrderModeRepository(
    @JvmField val preference: TrainingOrderModeStore
) : OrderStore {

    /**
     * The TrainingOrderModeSingle source runs only on subscription, and subscribeOn moves that
     * work off the subscriber's thread, so callers need not block.
     */
    override fun loadOrderModes(
        trainingConfigType: LessonType
    ): Single<OrderMode> =
        Single.create(TrainingOrderModeSingle(this, trainingConfigType))
            .subscribeOn(Schedulers.computation())


    override fun updateOrderMode(
        trainingConfigType: LessonType,
        trainingOrderMode: OrderMode
    ): Completable =
        Completable.create(SaveTrainingOrderModeAction(this, trainingConfigType, trainingOrderMode))
            .subscribeOn(Schedulers.computation())
}
