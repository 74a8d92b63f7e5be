/*
 * Contract for downloading a curriculum's content, identified by curriculum id and observed as a
 * stream of DownloadProgress values.
 */
package app.download.usecase

import t.a.a.a.training.content.CurriculumId
import app.progress.DownloadProgress
import io.reactivex.rxjava3.core.Observable

interface DownloadCurriculumContentUseCase {

    /**
     * カリキュラムのコンテンツをダウンロードします
     *
     * @param curriculumId カリキュラムID
     * @return ダウンロード進捗
     */
    fun downloadCurriculumContents(curriculumId: CurriculumId): Observable<DownloadProgress>

}
