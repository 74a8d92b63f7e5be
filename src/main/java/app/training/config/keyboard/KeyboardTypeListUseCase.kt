/*
 * Reads the keyboard type, held as a FilterScope, for a lesson type.
 */
package app.training.config.keyboard

import app.training.completion.CompletionSource
import io.reactivex.rxjava3.core.Single
import lesson.scope.FilterScope
import lesson.scope.ScopeStore
import lesson.type.LessonType

/**
 * トレーニング種別ごとのキーボード種別を取得する
 */
class KeyboardTypeListUseCase(
    val keyboardTypeRepository: ScopeStore,
) : CompletionSource {
    /**
     * Delegates straight to ScopeStore.loadScopes and adds no mapping, caching or error handling
     * of its own.
     */
    override fun fetchCompletion(
        trainingConfigType: LessonType,
    ): Single<FilterScope> = keyboardTypeRepository.loadScopes(trainingConfigType)
}
