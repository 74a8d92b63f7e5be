package lesson.voice

import b1.a.i.b.a

/**
 * 削除系の処理を行う型.
 */
interface Clearable {

    /**
     * データを削除する.
     *
     * @return 削除の結果を流す [a]
     */
    fun clear(): a
}
