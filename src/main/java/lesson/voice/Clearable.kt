package lesson.voice

import io.reactivex.rxjava3.core.Completable

/**
 * 削除系の処理を行う型.
 */
interface Clearable {

    /**
     * データを削除する.
     *
     * @return 削除の結果を流す [a]
     */
    fun clear(): Completable
}
