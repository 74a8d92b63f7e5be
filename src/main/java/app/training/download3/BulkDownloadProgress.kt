package app.training.download3

import app.login.dialog.toPercent

/**
 * @param downloaded ダウンロード済みのファイル数．
 * @param totalCount ダウンロードすべきファイルの総数．
 */
data class BulkDownloadProgress(val downloaded: Int, val totalCount: Int) {

    /**
     * Computed once at construction with float division: 3 of 8 gives 37.5 before toPercent. A
     * totalCount of 0 gives NaN or Infinity.
     */
    val percent = (downloaded * 100.0f / totalCount).toPercent()

}
