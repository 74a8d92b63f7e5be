/*
 * Contract for downloading only chosen lessons of a curriculum. It takes the curriculum id and an
 * explicit list of target lesson ids and reports DownloadProgress.
 */
package app.download.usecase

import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.LessonId
import app.progress.DownloadProgress
import io.reactivex.rxjava3.core.Observable

interface DownloadLessonGroupContentsUseCase {

    /**
     * パラメータで指定したレッスンのタスクの進捗を取得します
     *
     * @param targetLessonIds 明示的にダウンロード対象とするレッスンID
     * @param curriculumId カリキュラムID
     * @return ダウンロード進捗
     */
    fun downloadLessonGroupContents(curriculumId: CurriculumId, targetLessonIds: List<LessonId>): Observable<DownloadProgress>

}
