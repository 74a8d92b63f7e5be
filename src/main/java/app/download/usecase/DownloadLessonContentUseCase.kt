package app.download.usecase

import t.a.a.a.training.content.LessonId
import app.progress.Progress
import io.reactivex.rxjava3.core.Observable

/**
 * Progress comes from the lesson's download task, which is looked up after its content hash.
 */
interface DownloadLessonContentUseCase {

    /**
     * パラメータで指定したダウンロードタスクの進捗の購読を取得します
     *
     * @param lessonId レッスンID
     * @return ダウンロードタスクを Subscribe します
     */
    fun downloadLessonContent(lessonId: LessonId): Observable<Progress>

}
