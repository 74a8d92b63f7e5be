/*
 * Delegates reading and writing the choice mode for a lesson type to IxdeTroTypeStore. Both steps
 * are deferred until subscription and run on the subscriber's thread.
 */
package app.training.spell

import app.training.pref.spell.IxdeTroTypeStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import lesson.type.LessonType
import lesson.choice.ChoiceMode
import lesson.choice.ChoiceStore

class IxdeTroTypeRepository(
    val ixdeTroTypePreference: IxdeTroTypeStore
) : ChoiceStore {

    override fun loadChoiceModes(trainingConfigType: LessonType): Single<ChoiceMode> =
        Single.create { emitter ->
            emitter.onSuccess(ixdeTroTypePreference.getIxdeTroType(trainingConfigType))
        }

    /**
     * If the setter throws, Completable.create passes the exception to onError, so onComplete is
     * reached only after a successful write.
     */
    override fun updateChoiceMode(
        trainingConfigType: LessonType,
        newIxdeTroType: ChoiceMode
    ): Completable = Completable.create { emitter ->
        ixdeTroTypePreference.setIxdeTroType(trainingConfigType, newIxdeTroType)
        emitter.onComplete()
    }
}
