/*
 * Saves a new keyboard type for a lesson type through ScopeStore.updateScope, pairing with
 * KeyboardTypeListUseCase, which reads through loadScopes.
 */
package app.training.config.keyboard

import app.training.completion.CompletionAction
import io.reactivex.rxjava3.core.Completable
import lesson.scope.FilterScope
import lesson.scope.ScopeStore
import lesson.type.LessonType

/**
 * トレーニング種別ごとのキーボード種別の変更を行う
 */
class KeyboardTypeUseCase(
    val repository: ScopeStore,
) : CompletionAction {
    /**
     * Returns the store's Completable as is.
     */
    override fun execute(
        trainingConfigType: LessonType,
        newKeyboardType: FilterScope,
    ): Completable = repository.updateScope(trainingConfigType, newKeyboardType)
}
