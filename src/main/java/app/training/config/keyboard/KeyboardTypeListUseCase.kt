package app.training.config.keyboard

import app.training.completion.CompletionSource
import b1.a.i.b.s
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
     * Reads keyboard types for trainingConfigType from ScopeStore.loadScopes; the result is passed
     * through untouched.
     */
    override fun fetchCompletion(
        trainingConfigType: LessonType,
    ): s<FilterScope> = keyboardTypeRepository.loadScopes(trainingConfigType)
}
