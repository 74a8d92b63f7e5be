/*
 * Contract for downloading one TorveRia content item by its id, reported as a Progress stream.
 */
package app.download.usecase

import t.a.a.a.training.content.TorveRiaContentId
import app.progress.Progress
import io.reactivex.rxjava3.core.Observable

interface DownloadTorveRiaContentUseCase {

    /**
     * 復習コンテンツをダウンロードする
     *
     * @param torveRiaId 復習コンテンツID
     * @return ダウンロード進捗
     */
    fun downloadTorveRiaContent(torveRiaId: TorveRiaContentId): Observable<Progress>

}
