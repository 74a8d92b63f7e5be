/*
 * Contract for fetching the download state of each lesson in one curriculum as a list.
 */
package app.download.usecase

import t.a.a.a.training.content.CurriculumId
import app.progress.LessonState
import io.reactivex.rxjava3.core.Single

interface GetDownloadStatusesUseCase {

    /**
     * ダウンロード進捗一覧を取得します
     *
     * @return ダウンロード進捗一覧
     */
    fun getDownloadStatuses(curriculumId: CurriculumId): Single<List<LessonState>>

}
